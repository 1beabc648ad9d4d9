package unnamed;

/** Keeps the video ad that played last, so that it can be released from anywhere. */
public final class VideoManager {
    private static final VideoManager INSTANCE = new VideoManager();
    private PlaybackHelper current;

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    void setCurrent(PlaybackHelper helper) {
        current = helper;
    }

    void remove(PlaybackHelper helper) {
        if (current == helper) {
            current = null;
        }
    }

    public void release() {
        if (current != null) {
            current.release();
        }
    }
}
