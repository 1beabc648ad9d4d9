/*
 * Wraps one Android MediaPlayer for an ad player and turns its callbacks into updates on the
 * owner's shared core state. load stores the item's primary and backup URLs and a User-Agent
 * header, then setUrl resets the player and sets the data source. prepareSource starts
 * asynchronous preparation; onPrepared then records the duration, applies the saved seek and mute,
 * and starts playback if the core's target state is 3. reload switches to the backup URL and
 * prepares it at once. Failures while setting or preparing the source go through the same onError
 * path as player errors.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.util.HashMap;

class MediaPlayerWrapper {
    /**
     * Every callback casts this to AdVideoPlayer.PlayerCallback and writes into its core, so the
     * handle passed in must be of that type or callbacks throw ClassCastException.
     */
    private final PlayerHandle owner;
    private HashMap<String, String> headers;
    private final MediaPlayer mediaPlayer;
    private final MediaPlayerListener listener;
    /**
     * Counts setUrl calls since the last load: zero selects the primary URL, any later value the
     * backup URL.
     */
    private int loadCount = 0;
    private String url;
    private String backupUrl;
    private int itemId;

    /**
     * One object registered for all six MediaPlayer callbacks; each updates the owner's core
     * fields, then notifies core.playerListener when one is set.
     */
    class MediaPlayerListener implements MediaPlayer.OnPreparedListener,
            MediaPlayer.OnCompletionListener,
            MediaPlayer.OnBufferingUpdateListener,
            MediaPlayer.OnErrorListener,
            MediaPlayer.OnInfoListener,
            MediaPlayer.OnVideoSizeChangedListener {

        @Override
        public void onPrepared(MediaPlayer mp) {
            AdVideoPlayer.PlayerCallback player = (AdVideoPlayer.PlayerCallback) owner;
            // A successful prepare clears the retry counter kept on the core.
            player.core.retryCount = 0;
            player.core.duration = player.core.playerWrapper.getDuration();
            player.core.currentState = 2;
            // The saved start position is applied only now, because MediaPlayer accepts seeks only
            // once prepared.
            if (player.core.startPosition > 0) {
                player.core.playerWrapper.seekTo(player.core.startPosition);
            }
            if (player.core.muted)
                player.core.playerWrapper.setMuted(true);
            if (player.core.playerListener != null)
                player.core.playerListener.onPrepared(player.core.adItem);
            // Playback starts here only if the core already asked for state 3; otherwise the
            // player stays prepared until start() is called.
            if (player.core.targetState == 3)
                player.core.playerWrapper.start();
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            AdVideoPlayer.PlayerCallback player = (AdVideoPlayer.PlayerCallback) owner;
            player.core.currentState = 5;
            player.core.onPlaybackStopped();
            if (player.core.playerListener != null) {
                player.core.playerListener.onCompletion(player.core.adItem);
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Error -38 is ignored
            if (what == -38) {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // onCompletion.
                return true;
            }
            AdVideoPlayer.PlayerCallback player = (AdVideoPlayer.PlayerCallback) owner;
            player.core.currentState = -1;
            player.core.onPlaybackStopped();
            if (player.core.playerListener != null)
                player.core.playerListener.onError(player.core.adItem, what, extra);
            // One-shot gate: only the first error seen while the state is 1 is reported; setting
            // it to 2 keeps later errors from being reported again.
            if (player.core.errorReportState == 1) {
                player.core.errorReportState = 2;

                HashMap<String, String> data = new HashMap<>(2);
                data.put("pec", String.valueOf(what));
                data.put("pem", String.valueOf(extra));
                data.put("url", player.core.adItem.getUrl());
                EventReporter.getInstance().report(player.core.adItem,
                        AdEventType.AD_EVENT_FAILURE_HTTP_ERROR, data);
            }
            return true;
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                AdVideoPlayer.PlayerCallback player = (AdVideoPlayer.PlayerCallback) owner;
                player.core.currentState = 3;
                player.core.onPlaybackStarted();
                if (player.core.playerListener != null) {
                    // compareAndSet lets only the first rendering start report
                    // onFirstFrameRendered; every later one is reported as onPlaybackResumed.
                    if (player.core.firstFrameRendered.compareAndSet(false, true)) {
                        player.core.playerListener.onFirstFrameRendered(player.core.adItem);
                    } else {
                        player.core.playerListener.onPlaybackResumed(player.core.adItem);
                    }
                }
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                AdVideoPlayer.PlayerCallback player = (AdVideoPlayer.PlayerCallback) owner;
                if (player.core.playerListener != null)
                    player.core.playerListener.onBufferingStart(player.core.adItem);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                AdVideoPlayer.PlayerCallback player = (AdVideoPlayer.PlayerCallback) owner;
                if (player.core.playerListener != null)
                    player.core.playerListener.onBufferingEnd(player.core.adItem);
            }
            // Every info code returns true, including codes not handled above.
            return true;
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            AdVideoPlayer.PlayerCallback player = (AdVideoPlayer.PlayerCallback) owner;
            player.core.bufferPercent = percent;
            if (player.core.playerListener != null)
                player.core.playerListener.onBufferingUpdate(player.core.adItem, percent);
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            AdVideoPlayer.PlayerCallback player = (AdVideoPlayer.PlayerCallback) owner;
            player.core.videoWidth = width;
            player.core.videoHeight = height;
            // renderView must already be set by the first size callback, or this line throws.
            player.core.renderView.setVideoSize(width, height);
        }
    }

    /**
     * The MediaPlayer is created here and owned until release(); stream type, keep-screen-on and
     * all listeners are set before any data source.
     */
    MediaPlayerWrapper(PlayerHandle player) {
        owner = player;
        listener = new MediaPlayerListener();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnBufferingUpdateListener(listener);
        mediaPlayer.setOnErrorListener(listener);
        mediaPlayer.setOnInfoListener(listener);
        mediaPlayer.setOnVideoSizeChangedListener(listener);
    }

    private void setUrl() {
        // The first attempt uses the primary URL; later attempts switch to the backup URL. Both
        // reset first, so a new item can be loaded on a player that already played one.
        if (loadCount++ == 0) {
            // This branch sets the source without preparing, so the caller must call
            // prepareSource() next; the backup branch below prepares by itself.
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(AppContext.getContext(), Uri.parse(url), headers);
            } catch (Exception e) {
                Logger.log("ssp_player", itemId + " setUrl", e);
                // Source failures are reported as what -999, extra -1, so the core handles them
                // the same way as player errors.
                listener.onError(mediaPlayer, -999, -1);
            }
        } else {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(AppContext.getContext(), Uri.parse(backupUrl), headers);
                prepareSource();
            } catch (Exception e) {
                Logger.log("ssp_player", itemId + " setUrl", e);
                listener.onError(mediaPlayer, -999, -1);
            }
        }
    }

    int getDuration() {
        return mediaPlayer.getDuration();
    }

    void start() {
        mediaPlayer.start();
    }

    /**
     * Resetting loadCount makes the next setUrl use the primary URL; headers are rebuilt for each
     * item.
     */
    void load(AdItem item) {
        loadCount = 0;
        itemId = item.getAdId();
        url = item.getUrl();
        backupUrl = item.getBackupUrl();
        headers = new HashMap<>(1);
        headers.put("User-Agent", AppInfo2.getInstance().getUserAgent() + ";QYPlayer/Android/" + AppInfo2.getInstance().getSdkVersion());
        setUrl();
    }

    void setMuted(boolean muted) {
        // Zero volume on both channels mutes; unmuting restores full volume 1.0 rather than any
        // earlier level.
        if (muted)
            mediaPlayer.setVolume(0.0f, 0.0f);
        else
            mediaPlayer.setVolume(1.0f, 1.0f);
    }

    void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    /**
     * A released MediaPlayer cannot be used again; a new wrapper is needed afterwards.
     */
    void release() {
        mediaPlayer.release();
    }

    void pause() {
        mediaPlayer.pause();
    }

    void seekTo(long millis) {
        // API 26 and later seek to the nearest frame with SEEK_CLOSEST; older releases take an
        // int, so the cast keeps only the low 32 bits of millis.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(millis, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo((int) millis);
        }
    }

    int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    void prepareSource() {
        // Skipped when no primary URL is loaded; an exception such as an IllegalStateException
        // from the wrong player state becomes error -999.
        if (url != null) {
            try {
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                listener.onError(mediaPlayer, -999, -1);
            }
        }
    }

    /**
     * After load, loadCount is already above zero, so every reload resets the player, loads the
     * backup URL and prepares it.
     */
    void reload() {
        setUrl();
    }
}
