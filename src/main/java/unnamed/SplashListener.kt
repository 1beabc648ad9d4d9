package unnamed

/** What the app start (AppInitializer) reports to the splash screen. */
interface SplashListener {
    fun onSplashStart()
    fun onInitialized()
    fun onChannelReady(channel: String)
    fun onShowAgreement()
    fun onSkipAgreement()
}
