package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Plays one video ad through a {@link MediaPlayerWrapper} (states as android.widget.VideoView: -1 error,
 * 1 preparing, 2 prepared, 3 playing, 5 ended). A source that fails before its first frame is retried
 * once from the backup URL; a failure is reported once per ad.
 */
public class AdVideoPlayer {
    private static final int MAX_RETRIES = 1;

    int currentState;
    int targetState;
    int retryCount;
    int duration;
    int startPosition;
    boolean muted;
    int bufferPercent;
    int videoWidth;
    int videoHeight;
    /** 1: the next failure is reported; 2: reported. */
    int errorReportState;
    final AtomicBoolean firstFrameRendered = new AtomicBoolean();
    AdItem adItem;
    final Listener playerListener;
    final RenderView renderView;
    MediaPlayerWrapper playerWrapper;

    public AdVideoPlayer(Context context, Listener listener) {
        AppContext.init(context);
        playerListener = listener;
        renderView = new RenderView(context);
    }

    /** Loads the ad's video and plays it once prepared. */
    public void play(AdItem item) {
        if (playerWrapper == null) {
            playerWrapper = new MediaPlayerWrapper(new PlayerCallback(this));
        }
        adItem = item;
        retryCount = 0;
        errorReportState = 1;
        firstFrameRendered.set(false);
        targetState = 3;
        currentState = 1;
        playerWrapper.load(item);
        if (retryCount == 0) {
            playerWrapper.prepareSource();
        }
    }

    void onPlaybackStarted() {
        renderView.setKeepScreenOn(true);
    }

    void onPlaybackStopped() {
        renderView.setKeepScreenOn(false);
        if (currentState == -1 && !firstFrameRendered.get() && retryCount++ < MAX_RETRIES) {
            currentState = 1;
            playerWrapper.reload();
        }
    }

    static class PlayerCallback implements PlayerHandle {
        final AdVideoPlayer core;

        PlayerCallback(AdVideoPlayer core) {
            this.core = core;
        }
    }

    public interface Listener {
        void onPrepared(AdItem ad);

        void onFirstFrameRendered(AdItem ad);

        void onPlaybackResumed(AdItem ad);

        void onBufferingStart(AdItem ad);

        void onBufferingEnd(AdItem ad);

        void onBufferingUpdate(AdItem ad, int percent);

        void onCompletion(AdItem ad);

        void onError(AdItem ad, int what, int extra);
    }
}
