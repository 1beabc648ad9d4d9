package unnamed;

/** The owner a {@link MediaPlayerWrapper} reports to; {@link AdVideoPlayer.PlayerCallback} is the one kind. */
interface PlayerHandle {
}
