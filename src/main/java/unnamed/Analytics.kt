package unnamed

import com.jallenia.base.util.LogUtil

/** Analytics stand-in (no analytics service here): events are only logged. */
object Analytics {
    fun onEvent(eventId: String) {
        LogUtil.d("Analytics", eventId)
    }
}
