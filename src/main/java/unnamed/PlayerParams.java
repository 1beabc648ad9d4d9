package unnamed;

/** How a banner's player view is laid out. */
public class PlayerParams {
    final boolean hideMuteButton;

    public PlayerParams(boolean hideMuteButton) {
        this.hideMuteButton = hideMuteButton;
    }
}
