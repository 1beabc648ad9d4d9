/*
 * Small helpers for the calendar screens: Chinese weekday and month-day labels, date parsing,
 * permission checks, event reporting, dp conversion and click listeners, most of them passing
 * straight to DateUtils, DensityUtil or Analytics.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** dayOfWeek: 1 = Monday .. 7 = Sunday (ISO). */
fun getWeekName(dayOfWeek: Int): String = "星期" + "一二三四五六日"[(dayOfWeek - 1) % 7]

/**
 * Month and day without zero padding: March 5 gives 3月5日.
 */
fun formatMonthDay(date: Date): String = SimpleDateFormat("M月d日", Locale.CHINA).format(date)

/** text: yyyy-MM-dd */
fun strToDate(text: String): Date = DateUtils.parseDate(text)

fun isPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

class RecentWeatherToolResultEvent

object StatReporter {
    fun report(eventId: String) = Analytics.onEvent(eventId)
}

fun dpToPx(dp: Int): Int = DensityUtil.dpToPx(dp)

fun dp2px(dp: Int): Int = DensityUtil.dp2px(dp)

/**
 * Runs action on each click and ignores the clicked view.
 */
fun View.click(action: () -> Unit) = setOnClickListener { action() }
