package com.jallenia.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.util.LogUtil

/** Ad stand-in (no ad network here): no splash ad fills, so each splash completes at once. */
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
