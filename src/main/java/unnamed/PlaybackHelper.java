/*
 * Bridges a PlayerView and the app. setPlaybackHelper on the view calls attach, and the view then
 * forwards state codes and progress here. This class turns them into PlaybackCallback calls, keeps
 * the furthest position played, and applies mute and autoplay settings from the VideoController.
 * It registers with VideoManager as current when playback starts. release reports the play time
 * and frees the view once.
 */
package unnamed;

import android.content.Context;

import com.norvabex.sspsdk.QyVideoPlayOption;

/** Drives a banner's {@link PlayerView}: turns its player states into play callbacks and applies the controller's settings. */
public class PlaybackHelper {
    final AdItem videoInfo;
    final boolean preDownload;
    final PlayerParams params;
    private VideoController controller;
    private PlaybackCallback callback;
    private PlayerView view;
    /**
     * The highest position seen by onProgress, or the full duration after the video ends; it is
     * reported on release.
     */
    private int playTime;
    /**
     * Once this is true, state changes are ignored and further release calls do nothing.
     */
    private boolean released;

    /** preDownload: load the video as soon as the view has its ad, not when it is shown. */
    public PlaybackHelper(Context context, AdItem videoInfo, boolean preDownload, PlayerParams playerParams) {
        AppContext.init(context);
        this.videoInfo = videoInfo;
        this.preDownload = preDownload;
        this.params = playerParams;
    }

    public void setVideoController(VideoController controller) {
        this.controller = controller;
        if (controller != null) {
            // Gives the controller a back reference to this helper.
            controller.bind(this);
        }
    }

    public void setPlaybackCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    void attach(PlayerView view) {
        this.view = view;
    }

    void onStateChanged(int state) {
        // With no callback, or after release, the state is dropped before the view is read.
        if (callback == null || released) {
            return;
        }
        // attach must have run before any state arrives, since the view is read here.
        int position = view.getCurrentPosition();
        switch (state) {
            case 2:
                // On prepared (2), mute follows the controller, or stays off without one. The
                // duration goes to the callback, and playback starts on its own unless a
                // controller sets a play option other than ALWAYS.
                view.setMuted(controller != null && controller.isMuted());
                callback.onVideoPrepared(view.getDuration());
                if (controller == null || controller.getPlayOption() == QyVideoPlayOption.ALWAYS) {
                    view.start();
                }
                break;
            case 4:
                // Playing (4) makes this helper VideoManager's current one.
                VideoManager.getInstance().setCurrent(this);
                callback.onPlayStart(position);
                break;
            case 5:
                callback.onPlayStopped(position);
                break;
            case 11:
                // Ended (11) counts the whole duration as played.
                playTime = view.getDuration();
                callback.onPlayCompleted(position);
                break;
            case -1:
                // The error callback receives the state, -1, as its code.
                callback.onPlayError(state);
                break;
            default:
                break;
        }
    }

    void onProgress(int position) {
        // Taking the maximum keeps a backward seek from lowering the figure: progress 3000
        // followed by 1000 leaves 3000.
        playTime = Math.max(playTime, position);
        if (callback != null) {
            callback.onPlayProgress(position);
        }
    }

    void toggleMute() {
        // Needs a controller and an attached view. It flips the controller's mute flag and applies
        // the new value to the player.
        boolean muted = !controller.isMuted();
        controller.setMuted(muted);
        view.setMuted(muted);
    }

    void onButtonClick() {
        callback.handleAdEvent(new AdEvent(ClickArea.BUTTON));
    }

    void pause() {
        view.pause();
    }

    void resume() {
        view.resume();
    }

    /** Releases the player once, reporting how long it played. */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        // Play time is reported only if something played and a callback exists.
        if (playTime > 0 && callback != null) {
            callback.reportPlayTime(playTime);
        }
        if (view != null) {
            view.release();
        }
        VideoManager.getInstance().remove(this);
    }

    public interface PlaybackCallback {
        void onPlayProgress(Integer currentPosition);

        void onVideoPrepared(int duration);

        void onPlayStart(int currentPosition);

        void onPlayStopped(int currentPosition);

        void onPlayCompleted(int currentPosition);

        void onPlayError(int errorCode);

        void reportPlayTime(int playTime);

        void handleAdEvent(AdEvent event);
    }
}
