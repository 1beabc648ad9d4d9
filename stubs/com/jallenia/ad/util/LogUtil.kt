// Ad module stand-in (com.jallenia.ad; no ad network here): splash and insert ads complete at once with no fill.
package com.jallenia.ad.util

import android.util.Log

object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
