// Ad module stand-in (com.jallenia.ad; no ad network here): splash and insert ads complete at once with no fill.
package com.jallenia.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.util.LogUtil

class SQAdBridge(private val host: FragmentActivity) {
    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onComplete: (() -> Unit)?,
    ) = noFill("cold splash", onComplete)

    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onComplete: (() -> Unit)?,
    ) = noFill("hot splash", onComplete)

    private fun noFill(kind: String, onComplete: (() -> Unit)?) {
        LogUtil.d("SQAd", "$kind: no fill on ${host.javaClass.simpleName}")
        onComplete?.invoke()
    }
}
