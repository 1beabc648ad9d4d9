package unnamed

import android.view.ViewGroup
import com.jallenia.base.config.AppConfig
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.AdBaseActivity
import org.greenrobot.eventbus.EventBus

/** Ad stand-in helpers: each request goes to the screen's ad bridge, which never fills. */
object AdHelper {
    fun showAdView(activity: AdBaseActivity<*, *>, container: ViewGroup) {
        activity.showFeedAd(container, null, "ad_view", false, false)
    }

    fun AdBaseActivity<*, *>.loadMainNativeAd(container: ViewGroup) {
        showFeedAd(container, null, "main", false, false)
    }

    fun AdBaseActivity<*, *>.showRewardVideoAd(onReward: () -> Unit) {
        showRewardAd(true, onReward, {}, {})
    }
}

object AdManager {
    fun loadAd(activity: AdBaseActivity<*, *>, container: ViewGroup) {
        activity.showFeedAd(container, null, "weather", false, false)
    }

    /** Shows an insert ad, then runs [onFinish] when it closes (at once: no fill). */
    fun showAdThen(activity: AdBaseActivity<*, *>, onFinish: () -> Unit) {
        activity.showInsertAd(onClose = onFinish, onLoaded = {})
    }
}

object AdFreeHelper {
    /** Turns ads off (kept in the config) and tells the screens. */
    fun enableAdFree() {
        CacheUtil.updateSharedPreferencesBoolean(AppConfig.KEY_AD_FREE, true)
        EventBus.getDefault().post(AdSwitchEvent(false))
    }
}
