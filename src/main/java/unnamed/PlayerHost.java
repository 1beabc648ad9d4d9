package unnamed;

/** The owner a {@link MediaPlayerImpl} reports to; {@link ControllerAdapter} is the one kind. */
interface PlayerHost {
}
