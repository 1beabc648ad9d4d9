package unnamed;

/** Hands a {@link PlayerView} to its {@link MediaPlayerImpl} as the player's host. */
class ControllerAdapter implements PlayerHost {
    final PlayerView view;

    ControllerAdapter(PlayerView view) {
        this.view = view;
    }
}
