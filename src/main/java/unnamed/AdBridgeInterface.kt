package unnamed

import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener

/** The ad calls every screen offers (implemented by AdBaseActivity through AdBridgeDelegate). */
interface AdBridgeInterface {
    fun showInsertAd(onShow: () -> Unit = {}, onClose: () -> Unit = {}, onLoaded: () -> Unit)

    fun showRewardAd(flag: Boolean, onReward: () -> Unit, inValid: () -> Unit, always: () -> Unit)

    fun showFeedAd(group: ViewGroup?, listener: FeedAdListener?, from: String, refreshFlag: Boolean, insertFlag: Boolean)
}
