/*
 * Holds the play settings and reported play state of one video ad, and pauses or resumes the
 * PlaybackHelper that bind supplies. Callers write through the public setters and package code
 * reads through the getters. pause does nothing until a helper is bound, and resume acts only
 * after such a pause.
 */
package unnamed;

import com.norvabex.sspsdk.IQyBanner;
import com.norvabex.sspsdk.QyVideoPlayOption;

/** The play settings and play state of one video ad, and the player they steer. */
public class VideoController {
    private final AdItem adItem;
    /**
     * Starts as ALWAYS, so a controller whose option is never set reports that value.
     */
    private QyVideoPlayOption playOption = QyVideoPlayOption.ALWAYS;
    private boolean muted;
    private boolean clickEnabled;
    private IQyBanner.IAdInteractionListener interactionListener;
    private int state;
    private int duration;
    private int playTime;
    private PlaybackHelper helper;
    private boolean pausedByClick;

    public VideoController(AdItem adItem) {
        this.adItem = adItem;
    }

    void bind(PlaybackHelper helper) {
        this.helper = helper;
    }

    void pause() {
        if (helper != null) {
            helper.pause();
            // Raised only after a bound helper was paused, so resume reaches the helper only in
            // that case.
            pausedByClick = true;
        }
    }

    /** Plays on a video that a click paused. */
    public void resume() {
        if (pausedByClick) {
            // Cleared before resuming, so a second resume with no pause in between does nothing.
            pausedByClick = false;
            helper.resume();
        }
    }

    public void setPlayOption(QyVideoPlayOption playOption) {
        this.playOption = playOption;
    }

    QyVideoPlayOption getPlayOption() {
        return playOption;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    boolean isMuted() {
        return muted;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    boolean isClickEnabled() {
        return clickEnabled;
    }

    public void setInteractionListener(IQyBanner.IAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setState(int state) {
        this.state = state;
    }

    int getState() {
        return state;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }
}
