/*
 * Wraps one Android MediaPlayer so that every operation on it runs as a task posted to a player
 * looper, and forwards its listener callbacks to a callback executor that moves the host view
 * through numbered states. The constructor posts player creation first, so every later task on
 * that same looper finds the player, until the release task nulls it. A delayed message 110 on a
 * separate timer looper is armed after setSource calls prepareAsync and re-armed when buffering
 * starts. If it fires, notifyTimeout sets timedOut and reports through onError, and onPrepared
 * then ignores a prepare that arrives late. The position and duration getters skip the looper and
 * read the player on the caller's thread.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

class MediaPlayerImpl implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Set only in the constructor; every callback casts it to ControllerAdapter, and a null host
     * turns every callback except the timeout handling in onInfo into a no-op.
     */
    private PlayerHost host = null;
    /**
     * Tasks on this handler run one at a time in posting order, which is what lets a queued call
     * rely on the state left by the tasks posted before it.
     */
    private final Handler playerHandler;
    /**
     * Written on the caller's thread by setSource and read by the posted tasks only to build log
     * text.
     */
    int sourceId = 0;
    /**
     * Created by the initPlayer task and set to null by the release task; the getters copy it to a
     * local first, so a release between the check and the call cannot null it in between.
     */
    MediaPlayer mediaPlayer = null;
    // 默认超时时间
    private static int prepareTimeout = 20000;

    // 超时 handler
    private final Handler timeoutHandler = new Handler(ThreadHelper.getTimerLooper()) {
        // Runs on the timer looper; only message 110 is acted on, and its arrival means neither
        // onPrepared nor a buffering end removed it in time.
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 110) {
                // 目前通过 onError 返回超时
                notifyTimeout(MediaPlayerImpl.this);
            }
        }
    };

    /**
     * Cleared by setSource each time it arms a new timeout; onPrepared reads it so that a prepare
     * completing after the timeout error is not also reported as success.
     */
    private final AtomicBoolean timedOut = new AtomicBoolean(false);

    /**
     * initPlayer only posts; the player exists once the looper runs that task, before any task
     * posted later.
     */
    MediaPlayerImpl(PlayerHost playerHost) {
        this.host = playerHost;
        playerHandler = new Handler(ThreadHelper.getPlayerLooper());
        initPlayer();
    }

    /**
     * This runs on the calling thread, and again in the posted stop, release or reset task, after
     * any setSource task posted before it has armed its timeout. No timeout fires afterwards.
     */
    private void cancelTimeout() {
        if (timeoutHandler.hasMessages(110)) {
            timeoutHandler.removeMessages(110);
        }
    }

    /**
     * The flag is set before onError is called. onError maps MEDIA_ERROR_TIMED_OUT to the timeout
     * event type, while the player argument is only passed through.
     */
    static void notifyTimeout(MediaPlayerImpl player) {
        player.timedOut.set(true);
        player.onError(player.mediaPlayer, MediaPlayer.MEDIA_ERROR_TIMED_OUT, 0);
    }

    private void initPlayer() {
        // Registers this object for all six listener interfaces it implements, so every
        // MediaPlayer event comes back through the methods below.
        playerHandler.post(new Runnable() {
            public void run() {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnPreparedListener(MediaPlayerImpl.this);
                mediaPlayer.setOnCompletionListener(MediaPlayerImpl.this);
                mediaPlayer.setOnBufferingUpdateListener(MediaPlayerImpl.this);
                mediaPlayer.setOnErrorListener(MediaPlayerImpl.this);
                mediaPlayer.setOnInfoListener(MediaPlayerImpl.this);
                mediaPlayer.setOnVideoSizeChangedListener(MediaPlayerImpl.this);
            }
        });
    }

    /**
     * On API 26 and above SEEK_CLOSEST seeks to the nearest frame rather than a sync frame; older
     * APIs take an int, so msec is cast, e.g. 5000 stays 5000. A failed seek is reported as error
     * -1.
     */
    void seekTo(final long msec) {
        playerHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
                        } else {
                            mediaPlayer.seekTo((int) msec);
                        }
                    }
                } catch (Exception e) {
                    Logger.log("ssp_media", sourceId + ", start: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });
    }

    void setVolume(float volume) {
        // Posted like the other commands, so the volume applies after any earlier queued setSource
        // or release.
        playerHandler.post(new VolumeRunnable(this, volume));
    }

    void stop() {
        // Removes a timeout that is already armed right away; the posted task repeats this for one
        // armed by a setSource task that runs before it on the player looper.
        cancelTimeout();
        playerHandler.post(new Runnable() {
            public void run() {
                cancelTimeout();
                try {
                    // A failure here is only logged, unlike start or pause, so stop never reaches
                    // the host's error path.
                    mediaPlayer.stop();
                } catch (Exception e) {
                    Logger.log("ssp_media", sourceId + ", stop: ", e);
                }
            }
        });
    }

    void setSource(int sourceId, @NonNull final String data) {
        this.sourceId = sourceId;
        // The task captures this copy, so it logs the id it was posted with even if a later
        // setSource changes the field first.
        final int id = sourceId;
        Logger.log("ssp_player", id + ", data: " + data, null);

        playerHandler.post(new Runnable() {
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        HashMap<String, String> headerMap = new HashMap<String, String>();
                        // The request carries a User-Agent header built from the app's user agent
                        // and the SDK version.
                        headerMap.put("User-Agent", AppInfo2.getInstance().getUserAgent() + ";QYPlayer/Android/" + AppInfo2.getInstance().getSdkVersion());
                        mediaPlayer.setDataSource(AppContext.getContext(), Uri.parse(data), headerMap);
                        // The timeout is armed only after prepareAsync returns without throwing;
                        // with the default 20000 ms, onError fires 20 seconds later unless
                        // onPrepared removes message 110 first.
                        mediaPlayer.prepareAsync();
                        timedOut.set(false);
                        timeoutHandler.removeMessages(110);
                        timeoutHandler.sendEmptyMessageDelayed(110, prepareTimeout);
                    } else {
                        // A null player at this point means a release task ran earlier, and the
                        // host is told through error -1.
                        onError(mediaPlayer, -1, 0);
                    }
                } catch (Exception e) {
                    Logger.log("ssp_media", id + ", setDataSource: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });
    }

    void release() {
        cancelTimeout();
        playerHandler.post(new Runnable() {
            public void run() {
                cancelTimeout();
                try {
                    // The surface is detached before release. The field is nulled even if release
                    // throws, so the null-checked tasks posted later do nothing.
                    mediaPlayer.setSurface(null);
                    mediaPlayer.release();
                } catch (Exception e) {
                    Logger.log("ssp_media", sourceId + ", release: ", e);
                }
                mediaPlayer = null;
            }
        });
    }

    /**
     * Non-positive values are ignored, e.g. 0 leaves 20000. The field is static, so the value
     * applies to every instance, but only to timeouts armed after this call.
     */
    void setPrepareTimeout(int prepareTimeout) {
        if (prepareTimeout > 0) {
            MediaPlayerImpl.prepareTimeout = prepareTimeout;
        }
    }

    void setSurface(final Surface surface) {
        playerHandler.post(new Runnable() {
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        // A failure is only logged, so a bad surface does not end playback through
                        // onError.
                        mediaPlayer.setSurface(surface);
                    }
                } catch (Exception e) {
                    Logger.log("ssp_media", sourceId + ", start: ", e);
                }
            }
        });
    }

    void pause() {
        playerHandler.post(new Runnable() {
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                } catch (Exception e) {
                    Logger.log("ssp_media", sourceId + ", start: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });
    }

    /**
     * Unlike setSource, this path arms no timeout, so a prepare started here can hang without an
     * error report.
     */
    public void prepareAsync() {
        playerHandler.post(new Runnable() {
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.prepareAsync();
                    }
                } catch (Exception e) {
                    Logger.log("ssp_media", sourceId + ", prepareAsync: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });
    }

    void start() {
        playerHandler.post(new Runnable() {
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        // Any exception from start, for example in a state the player rejects, is
                        // reported to the host as error -1.
                        mediaPlayer.start();
                    }
                } catch (Exception e) {
                    Logger.log("ssp_media", sourceId + ", start: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });
    }

    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        if (host != null) {
            final PlayerHost host2 = host;
            ThreadHelper.getCallbackExecutor().post(new Runnable() {
                public void run() {
                    ControllerAdapter controllerAdapter = (ControllerAdapter) host2;
                    controllerAdapter.view.adData.getAdId();
                }
            });
        }
    }

    /**
     * Always dispatches state 8 first, then 9 when repeatCount is above 0 and 11 otherwise, so the
     * host sees two transitions for each completion.
     */
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (host != null) {
            final PlayerHost host2 = host;
            ThreadHelper.getCallbackExecutor().post(new Runnable() {
                public void run() {
                    ControllerAdapter controllerAdapter = (ControllerAdapter) host2;
                    controllerAdapter.view.state = 8;
                    controllerAdapter.view.dispatchState(controllerAdapter.view.state);
                    if (controllerAdapter.view.repeatCount > 0) {
                        controllerAdapter.view.state = 9;
                    } else {
                        controllerAdapter.view.state = 11;
                    }

                    controllerAdapter.view.dispatchState(controllerAdapter.view.state);
                }
            });
        }

    }

    /**
     * Also called directly with -1 by the commands above and by notifyTimeout. Returning true
     * marks the error as handled, so MediaPlayer does not go on to call onCompletion.
     */
    public boolean onError(MediaPlayer mediaPlayer, final int what, final int extra) {
        if (host != null) {
            final PlayerHost host2 = host;
            ThreadHelper.getCallbackExecutor().post(new Runnable() {
                public void run() {
                    ControllerAdapter controllerAdapter = (ControllerAdapter) host2;
                    Logger.log("ssp_player", controllerAdapter.view.adData.getAdId() + ", onError ——> STATE_ERROR ———— what："
                            + what + ", extra: " + extra, null);
                    // A code of -38 in either argument is logged and then dropped, with no state
                    // change, report or fallback.
                    if (what == -38 || extra == -38) {
                        return;
                    }

                    AdEventType errorType = AdEventType.AD_EVENT_FAILURE_HTTP_ERROR;
                    // Only what == MEDIA_ERROR_TIMED_OUT (a prepare or buffering timeout) maps to the
                    // timeout event type. Every other code is reported as an HTTP error.
                    if (what == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                        errorType = AdEventType.AD_EVENT_FAILURE_TIMEOUT;
                    }
                    // Any pending fallback load is cancelled first; then, if a loader exists and
                    // tryFallback accepts the error type, the fallback plays instead of reaching
                    // the error state.
                    if (controllerAdapter.view.fallbackLoader != null) {
                        controllerAdapter.view.fallbackLoader.cancel();
                    }
                    if (null != controllerAdapter.view.fallbackLoader
                            && PlayerView.tryFallback(controllerAdapter.view, controllerAdapter.view.fallbackRequest, errorType)) {
                        controllerAdapter.view.playFallback();
                    } else {
                        controllerAdapter.view.state = -1;
                        HashMap<String, String> dataMap = new HashMap<String, String>();
                        // For a timeout, pec is "-110", the value of MEDIA_ERROR_TIMED_OUT, and
                        // pem is "0"; errors raised by this class send pec "-1".
                        dataMap.put("pec", String.valueOf(what));
                        dataMap.put("pem", String.valueOf(extra));
                        EventReporter.getInstance().report(controllerAdapter.view.adData, errorType, dataMap);
                        controllerAdapter.view.dispatchState(controllerAdapter.view.state);
                    }
                }
            });
        }
        return true;
    }

    /**
     * Rendering start sets state 4. Buffering start goes to 7 from 5 or 7 and to 6 otherwise.
     * Buffering end maps 6 to 4 and 7 to 5; e.g. 5 then start then end returns to 5.
     */
    public boolean onInfo(MediaPlayer mediaPlayer, final int what, final int extra) {
        if (host != null) {
            final PlayerHost host2 = host;
            ThreadHelper.getCallbackExecutor().post(new Runnable() {
                public void run() {
                    ControllerAdapter controllerAdapter = (ControllerAdapter) host2;
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        controllerAdapter.view.state = 4;
                        controllerAdapter.view.dispatchState(controllerAdapter.view.state);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        if (controllerAdapter.view.state == 5 || controllerAdapter.view.state == 7) {
                            controllerAdapter.view.state = 7;
                        } else {
                            controllerAdapter.view.state = 6;
                        }

                        controllerAdapter.view.dispatchState(controllerAdapter.view.state);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        // The two checks run in order, and a 6 turned into 4 does not meet the
                        // second check, so at most one transition is dispatched.
                        if (controllerAdapter.view.state == 6) {
                            controllerAdapter.view.state = 4;
                            controllerAdapter.view.dispatchState(controllerAdapter.view.state);
                        }

                        if (controllerAdapter.view.state == 7) {
                            controllerAdapter.view.state = 5;
                            controllerAdapter.view.dispatchState(controllerAdapter.view.state);
                        }
                    }
                }
            });
        }
        // buffering restarts the timeout, buffering end cancels it
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // This part runs on the calling thread even with a null host, and it re-arms the full
            // prepareTimeout even after prepare, so a stall longer than that during playback ends
            // in the timeout error.
            timeoutHandler.removeMessages(110);
            timeoutHandler.sendEmptyMessageDelayed(110, prepareTimeout);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // Only the pending message is dropped; timedOut is left as it is.
            timeoutHandler.removeMessages(110);
        }
        return false;
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        if (host != null) {
            // After a timeout has fired, a late prepare is ignored until the next setSource clears
            // the flag.
            if (timedOut.get()) {
                return;
            }

            timeoutHandler.removeMessages(110);
            final PlayerHost host2 = host;
            ThreadHelper.getCallbackExecutor().post(new Runnable() {
                @Override
                public void run() {
                    ControllerAdapter controllerAdapter = (ControllerAdapter) host2;
                    // The prepared flag is set even when the state is 5, where no transition is
                    // dispatched.
                    controllerAdapter.view.prepared.set(true);
                    if (controllerAdapter.view.state != 5) {
                        // State 2 is dispatched first, then 3 only if playback was already
                        // requested, so a start requested before prepare follows straight on.
                        controllerAdapter.view.state = 2;
                        controllerAdapter.view.dispatchState(controllerAdapter.view.state);
                        if (controllerAdapter.view.playRequested.get()) {
                            controllerAdapter.view.state = 3;
                            controllerAdapter.view.dispatchState(controllerAdapter.view.state);
                        }
                    }
                }
            });
        }
    }

    public void onVideoSizeChanged(MediaPlayer mediaPlayer, final int width, final int height) {
        if (host != null) {
            final PlayerHost host2 = host;
            ThreadHelper.getCallbackExecutor().post(new Runnable() {
                public void run() {
                    ControllerAdapter controllerAdapter = (ControllerAdapter) host2;
                    // The listener is called on the callback thread, and then SizeChangedRunnable
                    // runs on the work executor.
                    if (controllerAdapter.view.videoSizeListener != null) {
                        controllerAdapter.view.videoSizeListener.onSizeChanged(width, height);
                    }

                    ThreadHelper.getWorkExecutor().execute(new SizeChangedRunnable(controllerAdapter, width, height));
                }
            });
        }
    }

    /**
     * Runs on the caller's thread without posting, and returns 0 when there is no player or the
     * call throws.
     */
    int getCurrentPosition() {
        try {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                return player.getCurrentPosition();
            }
        } catch (Exception e) {
            Logger.log("ssp_media", sourceId + ", getCurrentPosition: ", e);
        }

        return 0;
    }

    /**
     * Like getCurrentPosition, this reads the player directly and falls back to 0 when there is no
     * player or the call throws.
     */
    int getDuration() {
        try {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                return player.getDuration();
            }

        } catch (Exception e) {
            Logger.log("ssp_media", sourceId + ", getDuration: ", e);
        }

        return 0;
    }

    /**
     * Reset returns the player to the idle state, so setSource must run again before prepare.
     * Unlike stop, a failure here is reported as error -1.
     */
    void reset() {
        cancelTimeout();
        playerHandler.post(new Runnable() {
            @Override
            public void run() {
                cancelTimeout();
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                    }
                } catch (Exception e) {
                    Logger.log("ssp_media", sourceId + ", reset: ", e);
                    onError(mediaPlayer, -1, 0);
                }
            }
        });
    }
}
