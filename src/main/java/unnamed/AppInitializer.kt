package unnamed

import android.app.Application
import com.jallenia.ad.SQAdManager

/**
 * App start: asks for the privacy agreement until it is given, then starts the SDKs (here only
 * the ad stand-in's background tracking) and reports initialised, channel, splash start.
 */
object AppInitializer {
    private var channel: String? = null

    fun init(app: Application, channel: String, listener: SplashListener) {
        this.channel = channel
        if (AgreementManager.getInstance().isAgreed) {
            listener.onSkipAgreement()
            initSdk(app, listener)
        } else {
            listener.onShowAgreement()
        }
    }

    fun initSdk(app: Application, listener: SplashListener) {
        SQAdManager.init(app)
        listener.onInitialized()
        channel?.let { listener.onChannelReady(it) }
        listener.onSplashStart()
    }

    fun release() {
        channel = null
    }
}
