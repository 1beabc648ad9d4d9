package unnamed

/** Set when a screen with the exit ad closes; the next screen's resume consumes it. */
object ExitAdFlag {
    private var pending = false

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun isPending(): Boolean = pending
}
