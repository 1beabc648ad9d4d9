/*
 * Carries an image view and a bitmap and, when run, sets that bitmap on the view, so the update
 * can be queued as a Runnable.
 */
package com.norvabex.sspsdk.component.imageview;

import android.graphics.Bitmap;

class BitmapUpdater implements Runnable {
    final QYNiceImageView imageView;
    final Bitmap bitmap;

    BitmapUpdater(QYNiceImageView imageView, Bitmap bitmap) {
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        imageView.setImageBitmap(bitmap);
    }
}
