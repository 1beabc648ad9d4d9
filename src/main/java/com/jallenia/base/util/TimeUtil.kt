package com.jallenia.base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /** Today as `yyyy-MM-dd`. */
    fun getCurrDayString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /** [time] read with [pattern], in epoch milliseconds; -1 when it does not parse. */
    fun string2Millis(time: String, pattern: String): Long =
        runCatching { SimpleDateFormat(pattern, Locale.CHINA).parse(time)!!.time }.getOrDefault(-1L)
}
