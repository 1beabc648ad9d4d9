package unnamed

import com.jallenia.base.util.TimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    private fun dayFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /** Today as `yyyy-MM-dd`. */
    fun getTodayDate(): String = TimeUtil.getCurrDayString()

    fun formatDate(date: Date): String = dayFormat().format(date)

    fun parseDate(text: String): Date = dayFormat().parse(text)!!

    /** 昨天/今天/明天 for -1..1, else the weekday (周一…周日) of the day [offset] days from today. */
    fun getDayLabel(offset: Int): String = when (offset) {
        -1 -> "昨天"
        0 -> "今天"
        1 -> "明天"
        else -> {
            val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }
            "周" + "日一二三四五六"[c.get(Calendar.DAY_OF_WEEK) - 1]
        }
    }

    /** The hours left today from the current one, as `HH:00` (e.g. 14:00 … 23:00 at 14:20). */
    fun getHourSlotsFromNow(): List<String> =
        (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)..23).map { String.format(Locale.CHINA, "%02d:00", it) }
}
