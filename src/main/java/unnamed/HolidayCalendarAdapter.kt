/*
 * Binds each calendar day cell. The day number shows in red for today. Below it goes the first
 * lunar festival, else the first solar festival, else the solar term, else the lunar month name on
 * a lunar month's first day or the lunar day name otherwise. Days found in the holiday data get a
 * 班 or 休 mark. The selected day gets a highlight background, and days outside the current month
 * are drawn at 40% opacity.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bananacalendar.lucky.R
import com.jallenia.base.data.bean.YearByHoliday
import com.necer.painter.CalendarAdapter
import com.nlf.calendar.Solar
import org.joda.time.LocalDate

/** Day cells of the calendar card: the day, its festival, solar term or lunar day, and 休/班 on public holidays. */
class HolidayCalendarAdapter(data: YearByHoliday?) : CalendarAdapter() {
    /**
     * Holidays are keyed by their date string so each cell can look itself up by
     * LocalDate.toString. Null data gives an empty map, and for duplicate dates the last entry
     * wins.
     */
    private val days = data?.holidays.orEmpty().associateBy { it.date }

    override fun getCalendarItemView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.item_calendar_day, null)

    override fun onBindView(view: View, date: LocalDate, selected: Boolean, today: Boolean, currentMonth: Boolean) {
        val lunar = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth).lunar
        view.findViewById<TextView>(R.id.tv_day).apply {
            text = date.dayOfMonth.toString()
            setTextColor(if (today) Color.RED else Color.parseColor("#FF333333"))
        }
        view.findViewById<TextView>(R.id.tv_day_lunar).text = lunar.festivals.firstOrNull()
            ?: lunar.solar.festivals.firstOrNull()
            ?: lunar.jieQi.ifEmpty { if (lunar.day == 1) lunar.monthInChinese + "月" else lunar.dayInChinese }
        // A day not in the map gets an empty mark. The mark is gray for work days and red
        // otherwise.
        val holiday = days[date.toString()]
        view.findViewById<TextView>(R.id.tv_holiday).apply {
            text = if (holiday == null) "" else if (holiday.work) "班" else "休"
            setTextColor(if (holiday?.work == true) Color.GRAY else Color.RED)
        }
        // Resource 0 clears the background, so a reused cell loses an earlier highlight.
        view.setBackgroundResource(if (selected) R.drawable.shape_calendar_selected else 0)
        view.alpha = if (currentMonth) 1f else 0.4f
    }
}
