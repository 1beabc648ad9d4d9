package com.jallenia.ad.util

/** Ad stand-in: a re-splash (hot-start splash ad) never fills, so none is ever showing. */
object ReSplashHelper {
    fun isReSplash(): Boolean = false
}
