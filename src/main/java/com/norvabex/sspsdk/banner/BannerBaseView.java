/*
 * Shows an image banner and serves as the base for video banners. bindAd stores the ad, has
 * setupViews build the main view, then adds a close button on top. A feedback button is added too
 * when it was enabled beforehand. Touches record their down and up points, and each click becomes
 * an AdEvent with its click area and those coordinates, sent to the video listener. The listener
 * is held weakly, so events and the render signal are dropped once it is gone. Subclasses can
 * supply a width-to-height ratio that fixes the banner's height.
 */
package com.norvabex.sspsdk.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvabex.sspsdk.QyBannerStyle;
import com.norvabex.sspsdk.R;
import com.norvabex.sspsdk.component.imageview.QYNiceImageView;

import java.lang.ref.WeakReference;

import unnamed.AdEvent;
import unnamed.AdItem;
import unnamed.ClickArea;
import unnamed.PlayerParams;
import unnamed.PlayerView;
import unnamed.VideoPlayerListener;

/**
 * An image banner, and the base of {@link VideoBannerView}: the ad's main view with a close button
 * and, if enabled, a negative-feedback button; clicks go to the video listener as {@link AdEvent}s.
 */
public class BannerBaseView extends FrameLayout implements View.OnClickListener {
    protected AdItem adItem;
    protected AdItem videoInfo;
    protected String videoUrl;
    protected PlayerParams playerParams;
    protected View mainView;
    protected float downX;
    protected float downY;
    protected float upX;
    protected float upY;
    /**
     * Every read checks for a cleared reference before calling the listener.
     */
    protected WeakReference<VideoPlayerListener> playerListenerRef;

    private QyBannerStyle bannerStyle;
    private boolean negativeFeedbackEnabled;
    private View closeView;
    private View feedbackView;

    public BannerBaseView(@NonNull Context context) {
        super(context);
    }

    public void setVideoListener(@NonNull VideoPlayerListener listener) {
        playerListenerRef = new WeakReference<>(listener);
    }

    /**
     * It is read only in bindAd, so it has to be set before binding to have any effect.
     */
    public void setNegativeFeedbackEnabled(boolean enabled) {
        negativeFeedbackEnabled = enabled;
    }

    public void bindAd(AdItem ad, boolean hideMuteButton, QyBannerStyle style) {
        adItem = ad;
        videoInfo = ad;
        videoUrl = ad.getUrl();
        playerParams = new PlayerParams(hideMuteButton);
        bannerStyle = style;
        // setupViews runs before the buttons are added, so the close and feedback buttons are
        // drawn above the main view.
        setupViews();
        addView(mainView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        closeView = addButton(R.string.ssp_close, Gravity.TOP | Gravity.END);
        if (negativeFeedbackEnabled) {
            feedbackView = addButton(R.string.ssp_feedback, Gravity.BOTTOM | Gravity.END);
        }
    }

    /**
     * The button's clicks reach onClick, which recognizes it by identity as close or feedback.
     */
    private View addButton(int textRes, int gravity) {
        TextView button = PlayerView.label(getContext(), textRes);
        button.setOnClickListener(this);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    /** Makes {@link #mainView}: here the ad's image, which signals the render (status 1) once shown. */
    protected void setupViews() {
        QYNiceImageView image = new QYNiceImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (bannerStyle != null) {
            // The style's radius is in dp, and scaling by density gives px. For example, 8 dp at
            // density 3 is 24 px.
            image.setCornerRadius(bannerStyle.getCornerRadiusDp() * getResources().getDisplayMetrics().density);
        }
        image.setOnClickListener(this);
        // Status 1 is sent only after the image loaded and decoded; a failed load sends nothing.
        image.setImageUrl(adItem.getUrl(), () -> {
            VideoPlayerListener listener = playerListenerRef == null ? null : playerListenerRef.get();
            if (listener != null) {
                listener.onStatus(1);
            }
        });
        mainView = image;
    }

    /** Width to height of the banner as "16:9", or null to let the main view decide. */
    protected String getVideoRatio() {
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String ratio = getVideoRatio();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        String[] parts = ratio == null ? new String[0] : ratio.split(":");
        if (parts.length == 2 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Example: ratio "16:9" and width 1080 px give round(1080 * 9 / 16) = 608 px, since
            // 607.5 rounds up. A ratio without exactly two parts, or an unspecified width, leaves
            // the height spec unchanged.
            int height = Math.round(width * Float.parseFloat(parts[1]) / Float.parseFloat(parts[0]));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Coordinates are taken before the children see the event, so they are known even when a
        // child button consumes the click.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            upX = ev.getX();
            upY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        // The close and feedback buttons are matched first. Any other view asks getClickAreaType,
        // which subclasses can override and which returns GRAPHIC here.
        ClickArea area = v == closeView ? ClickArea.CLOSE
                : v == feedbackView ? ClickArea.NEGATIVE : getClickAreaType(v);
        AdEvent event = new AdEvent(area);
        // These are the last down and up points seen, relative to this view.
        event.setCoordinates(downX, downY, upX, upY);
        onAdEvent(event);
    }

    protected ClickArea getClickAreaType(View clickedView) {
        return ClickArea.GRAPHIC;
    }

    /**
     * With no listener left, the event is dropped.
     */
    void onAdEvent(AdEvent event) {
        VideoPlayerListener listener = playerListenerRef == null ? null : playerListenerRef.get();
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    /**
     * Only a PlayerView main view has a progress timer; an image main view has nothing to cancel.
     */
    void cancelProgressTimer() {
        if (mainView instanceof PlayerView) {
            ((PlayerView) mainView).cancelProgressTimer();
        }
    }

    /**
     * The timer is cancelled first, then every child is removed, including the main view and the
     * buttons.
     */
    public void release() {
        cancelProgressTimer();
        removeAllViews();
    }
}
