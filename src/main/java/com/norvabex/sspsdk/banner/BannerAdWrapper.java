/*
 * Wraps one loaded AdItem as an IQyBanner: the constructor copies the slot's style and playback
 * options, builds a video or plain banner view, wires a VideoController and render callback for
 * video ads, binds the ad and, for non-union ads, attaches an impression tracker. Player events
 * from the view arrive in playerListener, which reports clicks, handles deeplinks and closes the
 * banner on a close or negative tap. A render success that comes before
 * setBannerInteractionListener is latched and replayed once the listener is set, and destroy
 * releases the views.
 */
package com.norvabex.sspsdk.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norvabex.sspsdk.IQyBanner;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.QyBannerStyle;
import com.norvabex.sspsdk.QyVideoPlayOption;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdEvent;
import unnamed.AdEventType;
import unnamed.AdItem;
import unnamed.ClickArea;
import unnamed.ClickHandler;
import unnamed.CoordinateUtil;
import unnamed.DeeplinkHandler;
import unnamed.EventParam;
import unnamed.EventReporter;
import unnamed.ImpressionView;
import unnamed.Logger;
import unnamed.VideoController;
import unnamed.VideoManager;
import unnamed.VideoPlayerListener;
import unnamed.StringUtil;
import unnamed.ViewInfo;

class BannerAdWrapper implements IQyBanner {

    protected final AdItem adItem;
    protected IAdInteractionListener interactionListener;
    protected BannerBaseView bannerView;

    private final Context context;
    private ImpressionView impressionView;
    private VideoController videoController;

    /**
     * Latches a render success that happens while no interaction listener is set, so
     * setBannerInteractionListener can replay it; it is never cleared.
     */
    private final AtomicBoolean rendered = new AtomicBoolean(false);
    private QyBannerStyle bannerStyle;
    /**
     * These defaults stay in effect only when the constructor returns early for an empty URL;
     * otherwise the slot's values replace them.
     */
    private QyVideoPlayOption videoPlayOption = QyVideoPlayOption.ALWAYS;
    private boolean muted = true;

    /**
     * Attached only to video views, through initVideoController; the three playback methods go to
     * the protected hooks below, and onRendered either notifies the listener or latches the
     * render.
     */
    private final VideoBannerView.Callback callback = new VideoBannerView.Callback() {
        @Override
        public void onVideoStart() {
            BannerAdWrapper.this.onVideoStart();
        }

        @Override
        public void onVideoComplete() {
            BannerAdWrapper.this.onVideoComplete();
        }

        @Override
        public void onVideoError() {
            BannerAdWrapper.this.onVideoError();
        }

        @Override
        public void onRendered() {
            if (interactionListener != null) {
                interactionListener.onRenderSuccess();
            } else {
                rendered.set(true);
            }
        }
    };

    /**
     * Empty hooks a subclass can override to react to playback start, completion and error.
     */
    protected void onVideoStart() {
    }

    protected void onVideoComplete() {
    }

    protected void onVideoError() {
    }

    /**
     * Set on every banner view in the constructor; VideoBannerView keeps it only through a
     * WeakReference, so this field is what keeps it reachable while the wrapper lives.
     */
    final VideoPlayerListener playerListener = new VideoPlayerListener() {
        @Override
        public void onStatus(int playStatus) {
            // Only status 1 counts as a render success; every other status is ignored here.
            if (playStatus == 1) {
                if (interactionListener != null) {
                    interactionListener.onRenderSuccess();
                } else {
                    rendered.set(true);
                }
            }
        }

        @Override
        public void onEvent(AdEvent event) {
            ClickArea clickArea = event.getClickArea();
            // Close and negative-feedback taps notify onAdClose and destroy the banner without
            // reporting a click.
            if (ClickArea.NEGATIVE == clickArea || ClickArea.CLOSE == clickArea) {
                if (interactionListener != null) {
                    interactionListener.onAdClose();
                }
                destroy();
                return;
            }

            // Every other event is reported as a click, with its coordinate taken relative to the
            // banner view.
            EventReporter.getInstance()
                    .report(adItem, AdEventType.AD_EVENT_CLICK, CoordinateUtil.getClickCoordinate(event, bannerView));

            if (!adItem.isUnionAd()) {
                // For non-union ads a tap anywhere but the button goes to ClickHandler with the
                // video controller, which is null for non-video banners.
                if (clickArea != ClickArea.BUTTON) {
                    ClickHandler.performClick(videoController);
                }

                int code = DeeplinkHandler.handle(context, adItem, event);
                // Only an opened deeplink (DeeplinkHandler.DEEPLINK) produces a deeplink event.
                if (code == DeeplinkHandler.DEEPLINK) {
                    EventReporter.getInstance().report(adItem, AdEventType.AD_EVENT_DEEPLINK, null);
                }
            }
            // Union and non-union clicks alike end in onAdClick.
            if (interactionListener != null) {
                interactionListener.onAdClick();
            }
        }
    };

    BannerAdWrapper(Context context, AdItem adItem, QyAdSlot adSlot) {
        this.context = context;
        this.adItem = adItem;

        // With an empty URL no view is built and bannerView stays null, which BannerAdLoader
        // reports as a load error.
        if (StringUtil.isEmpty(adItem.getUrl())) {
            Logger.w("ssp_banner", "init: empty url");
            return;
        }

        bannerStyle = adSlot.getQyBannerStyle();
        videoPlayOption = adSlot.getQyVideoPlayOption();
        muted = adSlot.isMute();
        adItem.setAutoDownloadInLandingPage(adSlot.isAutoDownloadInLandingPage());

        boolean isVideoAd = adItem.isVideoAd();
        bannerView = createBannerView(isVideoAd);
        bannerView.setVideoListener(playerListener);

        if (isVideoAd) {
            // initVideoController casts bannerView to VideoBannerView, which holds because
            // createBannerView returns one whenever isVideoAd is true.
            initVideoController(adItem);
        }

        bannerView.setNegativeFeedbackEnabled(adSlot.isSupportNegativeFeedback());
        // Negative feedback, the controller and the callback are all set before the ad is bound to
        // the view.
        bannerView.bindAd(adItem, adSlot.getHideMuteButton(), bannerStyle);

        // Impression tracking and its onAdShow callback exist only for non-union ads.
        if (!adItem.isUnionAd()) {
            addImpressionView(bannerView);
        }
    }

    private void initVideoController(AdItem adItem) {
        VideoBannerView videoBannerView = (VideoBannerView) bannerView;
        videoController = new VideoController(adItem);
        videoController.setPlayOption(videoPlayOption);
        videoController.setMuted(muted);
        videoController.setClickEnabled(!adItem.isUnionAd());

        videoBannerView.setVideoController(videoController);
        videoBannerView.setCallback(callback);
    }

    private BannerBaseView createBannerView(boolean isVideoAd) {
        if (isVideoAd) {
            return new VideoBannerView(context);
        } else {
            return new BannerBaseView(context);
        }
    }

    /**
     * Add ImpressionView
     *
     * @param container container view
     */
    private void addImpressionView(final ViewGroup container) {
        // The tracker is a 1x1 pixel child centred in the banner; the ViewInfo it watches is the
        // whole container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1, 1);
        params.gravity = Gravity.CENTER;
        ViewInfo viewInfo = new ViewInfo.Builder().view(container).build();
        impressionView = new ImpressionView(context, viewInfo);
        container.addView(impressionView, params);
        impressionView.setListener(new ImpressionView.ImpressionListener() {
            @Override
            public void onImpression(ViewInfo viewInfo) {
                // An invalid ad reports no impression and fires no onAdShow.
                if (adItem.isInvalid()) {
                    return;
                }
                HashMap<EventParam, Object> map = new HashMap<>(4);
                map.put(EventParam.KEY_VIEW_COORDINATE, viewInfo.getCoordinate());
                map.put(EventParam.KEY_TOKEN_VIEW_COORDINATE, CoordinateUtil.getViewCoordinate(container));
                map.put(EventParam.KEY_AD_VIEW_RECT, viewInfo.getAdViewRect());
                // The interval runs from the view's recorded show time to this callback, e.g.
                // shown at 1000 ms and reported at 1600 ms gives 600.
                map.put(EventParam.KEY_IMPRESSION_INTERVAL_TIME, System.currentTimeMillis() - viewInfo.getShowTime());
                EventReporter.getInstance().report(adItem, AdEventType.AD_EVENT_IMPRESSION, map);

                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }

            @Override
            public void onWindowFocusChanged(boolean focus) {
                // Back from the page a click opened: a video that click paused plays on.
                if (focus && videoController != null) {
                    videoController.resume();
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
            }
        });
        impressionView.setCheckEnabled(true);
    }

    @Override
    public void destroy() {
        // Only video banners release VideoManager; a null bannerView from an empty URL skips both
        // view releases.
        if (bannerView instanceof VideoBannerView) {
            VideoManager.getInstance().release();
        }
        if (bannerView != null) {
            bannerView.release();
        }
        if (impressionView != null) {
            impressionView.release();
            // impressionView is cleared so a second destroy does not release it again; bannerView
            // is kept, so getBannerView still returns the released view.
            impressionView = null;
        }
    }

    @Override
    public QyBannerStyle getQyBannerStyle() {
        return bannerStyle;
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void setBannerInteractionListener(@NonNull IAdInteractionListener listener) {
        interactionListener = listener;
        // The listener reaches the controller and the video view only for video banners that have
        // a controller.
        if (bannerView instanceof VideoBannerView && videoController != null) {
            videoController.setInteractionListener(listener);
            ((VideoBannerView) bannerView).setInteractionListener(interactionListener);
        }
        // A render that happened before this call is replayed here, and again on every later call,
        // since rendered is never reset.
        if (rendered.get()) {
            interactionListener.onRenderSuccess();
        }
    }

    @NonNull
    @Override
    public Map<String, String> getAdExtra() {
        return adItem.getExtra();
    }

    @Override
    public String getRenderType() {
        // Reports "video" for video views and "image" otherwise, including when bannerView is
        // null.
        return bannerView instanceof VideoBannerView ? "video" : "image";
    }
}
