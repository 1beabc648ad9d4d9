/*
 * Video variant of BannerBaseView: setupViews builds a PlaybackHelper and a PlayerView that
 * becomes the main view, and registers this view as the helper's playback callback. Each playback
 * phase passes a numeric state to the VideoController, reports start, completion or play time
 * through EventReporter, and then notifies the interaction listener and the wrapper's Callback, in
 * that order. Progress is forwarded to a weakly held VideoPlayerListener.
 */
package com.norvabex.sspsdk.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvabex.sspsdk.IQyBanner;
import com.norvabex.sspsdk.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.AdEvent;
import unnamed.AdEventType;
import unnamed.ClickArea;
import unnamed.CoordinateUtil;
import unnamed.EventParam;
import unnamed.EventReporter;
import unnamed.PlaybackHelper;
import unnamed.PlayerView;
import unnamed.VideoController;
import unnamed.VideoPlayerListener;

public class VideoBannerView extends BannerBaseView implements PlaybackHelper.PlaybackCallback {

    private Callback callback;
    private PlaybackHelper playbackHelper;
    private PlayerView playerView;
    private VideoController videoController;
    private IQyBanner.IAdInteractionListener interactionListener;

    public VideoBannerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Every state update is dropped while no controller is set.
     */
    private void reportState(int state) {
        if (videoController != null) {
            videoController.setState(state);
        }
    }

    public void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    public void setInteractionListener(IQyBanner.IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    protected String getVideoRatio() {
        return videoInfo.getVideoRatio();
    }

    @Override
    public void onPlayProgress(Integer currentPosition) {
        // Progress is passed on as the listener's status value and skipped when no listener was
        // set or it has been collected.
        if (playerListenerRef != null) {
            VideoPlayerListener listener = playerListenerRef.get();
            if (listener != null) {
                listener.onStatus(currentPosition);
            }
        }
    }

    public void onVideoPrepared(int duration) {
        reportState(2);
        // A zero or negative duration leaves the controller's duration unchanged; the render
        // callback fires either way.
        if (videoController != null && duration > 0) {
            videoController.setDuration(duration);
        }
        if (callback != null) {
            callback.onRendered();
        }
    }

    public void onPlayStart(int currentPosition) {
        reportState(4);
        HashMap<EventParam, Object> map = new HashMap<>(1);
        // The start event carries the player view's coordinate.
        map.put(EventParam.KEY_VIEW_COORDINATE, CoordinateUtil.getViewCoordinate(playerView));
        EventReporter.getInstance().report(adItem, AdEventType.AD_EVENT_START, map);
        if (interactionListener != null) {
            interactionListener.onAdStart();
        }
        if (callback != null) {
            callback.onVideoStart();
        }
    }

    public void onPlayStopped(int currentPosition) {
        reportState(5);
        if (interactionListener != null) {
            interactionListener.onAdStop();
        }
    }

    public void onPlayCompleted(int currentPosition) {
        // The inherited progress timer is cancelled before the final position is stored as the
        // play time.
        cancelProgressTimer();
        reportState(11);
        if (videoController != null) {
            videoController.setPlayTime(currentPosition);
        }
        EventReporter.getInstance().report(adItem, AdEventType.AD_EVENT_COMPLETE, null);
        if (interactionListener != null) {
            interactionListener.onAdComplete();
        }
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    public void onPlayError(int errorCode) {
        reportState(-1);
        if (videoController != null) {
            // Unlike completion, an error stores a play time of 0 and reports no event through
            // EventReporter.
            videoController.setPlayTime(0);
        }
        if (interactionListener != null) {
            interactionListener.onAdPlayError();
        }
        if (callback != null) {
            callback.onVideoError();
        }
    }

    public void reportPlayTime(int playTime) {
        EventReporter.getInstance().reportPlayTime(adItem, playTime);
    }

    public void handleAdEvent(AdEvent event) {
        // The stored down and up coordinates are copied onto the event before it goes to
        // onAdEvent.
        event.setCoordinates(downX, downY, upX, upY);
        onAdEvent(event);
    }

    @Override
    protected void setupViews() {
        // Without an ad nothing is built and mainView is left as it was.
        if (adItem == null) {
            return;
        }
        boolean preDownload = TextUtils.isEmpty(videoUrl);
        playbackHelper = new PlaybackHelper(getContext(), videoInfo, preDownload, playerParams);
        // The helper gets whatever controller is held at this point, so setVideoController has to
        // run before this for playback to use it.
        playbackHelper.setVideoController(videoController);
        playbackHelper.setPlaybackCallback(this);

        playerView = new PlayerView(getContext(), null);
        playerView.setPlaybackHelper(playbackHelper);
        playerView.setAdItem(adItem);

        mainView = playerView;
        mainView.setId(R.id.banner_player_view);
        // Clicks on the player are handled here only for non-union ads.
        if (!adItem.isUnionAd()) {
            mainView.setOnClickListener(this);
        }
    }

    @Override
    protected ClickArea getClickAreaType(View clickedView) {
        // Taps on the player count as player-area clicks; any other view counts as a graphic
        // click.
        return clickedView == mainView ? ClickArea.CLICK_AREA_PLAYER : ClickArea.GRAPHIC;
    }

    @Override
    public void setVideoListener(@NonNull VideoPlayerListener listener) {
        // Only a weak reference is kept, so the caller has to hold the listener itself for
        // progress to keep arriving.
        playerListenerRef = new WeakReference<>(listener);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
        // The helper is released but kept, and all child views are removed, leaving the view
        // empty.
        if (playbackHelper != null) {
            playbackHelper.release();
        }
        removeAllViews();
    }

    /**
     * Implemented by BannerAdWrapper; onRendered is called from onVideoPrepared, the others from
     * start, completion and error.
     */
    public interface Callback {
        void onVideoStart();

        void onVideoComplete();

        void onVideoError();

        void onRendered();
    }
}
