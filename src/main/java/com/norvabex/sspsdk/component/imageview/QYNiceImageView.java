package com.norvabex.sspsdk.component.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import unnamed.Logger;
import unnamed.ThreadHelper;

/** An image view that loads its image from a URL and can round its corners. */
public class QYNiceImageView extends ImageView {
    private final Path clip = new Path();
    private float cornerRadius;

    public QYNiceImageView(Context context) {
        super(context);
    }

    public void setCornerRadius(float radiusPx) {
        cornerRadius = radiusPx;
        invalidate();
    }

    /** Fetches and decodes the image off the main thread, shows it on the main thread, then runs onLoaded there. */
    public void setImageUrl(final String url, final Runnable onLoaded) {
        ThreadHelper.getWorkExecutor().execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Logger.log("ssp_image", "load " + url, e);
            }
            if (bitmap != null) {
                ThreadHelper.getCallbackExecutor().post(new BitmapUpdater(this, bitmap));
                ThreadHelper.getCallbackExecutor().post(onLoaded);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            clip.reset();
            clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
