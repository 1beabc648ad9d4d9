// Ad module stand-in (com.jallenia.ad; no ad network here): splash and insert ads complete at once with no fill.
package com.jallenia.ad.util

/** Ad stand-in: a re-splash (hot-start splash ad) never fills, so none is ever showing. */
object ReSplashHelper {
    fun isReSplash(): Boolean = false
}
