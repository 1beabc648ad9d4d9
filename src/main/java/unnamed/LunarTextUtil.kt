package unnamed

import com.nlf.calendar.util.LunarUtil

/** Chinese names of lunar months, days and hours (0-based indexes), from lunar-java's tables. */
object LunarTextUtil {
    fun getMonthName(index: Int): String = LunarUtil.MONTH[index + 1]
    fun getDayName(index: Int): String = LunarUtil.DAY[index + 1]
    fun getTimeName(index: Int): String = LunarUtil.ZHI[index + 1] + "时"
}
