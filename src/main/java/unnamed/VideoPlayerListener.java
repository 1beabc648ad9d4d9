package unnamed;

public interface VideoPlayerListener {
    /** 1: the banner has rendered. */
    void onStatus(int status);

    void onEvent(AdEvent event);
}
