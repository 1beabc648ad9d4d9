package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Plays one video ad through a {@link MediaPlayerWrapper} (states as android.widget.VideoView: -1 error,
 * 1 preparing, 2 prepared, 3 playing, 4 paused, 5 ended). A source that fails before its first frame is
 * retried once from the backup URL, if the ad has one; a failure is reported once per ad.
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
        renderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                showOn(texture);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (playerWrapper != null) {
                    playerWrapper.setSurface(null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    /** The view to put in a layout; the video is drawn on its surface. */
    public View getView() {
        return renderView;
    }

    /** Loads the ad's video and plays it once prepared. */
    public void play(AdItem item) {
        if (playerWrapper == null) {
            playerWrapper = new MediaPlayerWrapper(new PlayerCallback(this));
            showOn(renderView.getSurfaceTexture());
        }
        adItem = item;
        retryCount = 0;
        errorReportState = 1;
        firstFrameRendered.set(false);
        targetState = 3;
        currentState = 1;
        playerWrapper.load(item);
        if (retryCount == 0 && currentState == 1) {
            playerWrapper.prepareSource();
        }
    }

    /** The video is drawn on the view's surface once both the surface and the player exist. */
    void showOn(SurfaceTexture texture) {
        if (playerWrapper != null && texture != null) {
            playerWrapper.setSurface(new Surface(texture));
        }
    }

    public void pause() {
        targetState = 4;
        if (currentState == 3) {
            playerWrapper.pause();
            currentState = 4;
        }
    }

    public void release() {
        if (playerWrapper != null) {
            playerWrapper.release();
            playerWrapper = null;
        }
        currentState = 0;
    }

    void onPlaybackStarted() {
        renderView.setKeepScreenOn(true);
    }

    void onPlaybackStopped() {
        renderView.setKeepScreenOn(false);
        if (currentState == -1 && !firstFrameRendered.get() && !StringUtil.isEmpty(adItem.getBackupUrl())
                && retryCount++ < MAX_RETRIES) {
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
