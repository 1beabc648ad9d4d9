package unnamed

import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.LogUtil
import com.jallenia.calendar.AdBaseActivity

/**
 * Ad stand-in (no ad network here): nothing fills. An insert ad completes at once (onClose), a
 * rewarded video grants nothing (inValid, then always), a feed ad leaves its container empty.
 */
class AdBridgeDelegate : AdBridgeInterface {
    private var activityName = ""

    fun attach(activity: AdBaseActivity<*, *>) {
        activityName = activity.javaClass.simpleName
    }

    override fun showInsertAd(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        LogUtil.d(TAG, "insert ad on $activityName: no fill")
        onClose()
    }

    override fun showRewardAd(flag: Boolean, onReward: () -> Unit, inValid: () -> Unit, always: () -> Unit) {
        LogUtil.d(TAG, "reward video on $activityName: no fill")
        inValid()
        always()
    }

    override fun showFeedAd(group: ViewGroup?, listener: FeedAdListener?, from: String, refreshFlag: Boolean, insertFlag: Boolean) {
        LogUtil.d(TAG, "feed ad ($from) on $activityName: no fill")
    }

    private companion object {
        const val TAG = "SQAd"
    }
}
