package unnamed

import android.content.Context

/** Reports a finished purchase to analytics. */
object PayTracker {
    fun track(context: Context, notice: String?) {
        Analytics.onEvent("vip_pay_success:" + notice.orEmpty())
    }
}
