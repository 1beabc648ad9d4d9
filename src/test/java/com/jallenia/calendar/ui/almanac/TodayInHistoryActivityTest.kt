/*
 * Drives TodayInHistoryActivity, which takes an optional calendarSelectDate extra in yyyy-MM-dd
 * form and shows that day's month and day as the label. The arrows step one day, tv_back_today
 * shows away from today and jumps back to it, and the date label opens a month-and-day picker.
 * awaitList polls through AppTestBase.waitFor until the adapter's titles equal the expected list.
 */
package com.jallenia.calendar.ui.almanac

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bananacalendar.lucky.R
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.calendar.ui.almanac.adapter.TodayInHistoryAdapter
import com.jallenia.calendar.ui.calendar.activity.TodayInHistoryActivity
import com.jallenia.calendar.testing.AppTestBase
import com.jallenia.calendar.ui.shot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TodayInHistoryActivityTest : AppTestBase() {
    private fun launch(date: String? = null) = Robolectric.buildActivity(
        TodayInHistoryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TodayInHistoryActivity::class.java).putExtra("calendarSelectDate", date),
    ).setup().get()

    private fun TodayInHistoryActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun TodayInHistoryActivity.titles(): List<String> =
        (findViewById<RecyclerView>(R.id.rv_history).adapter as TodayInHistoryAdapter).data.map(TodayInHistoryData.Item::title)

    /** Waits for the list of [title]'s day: the day's events, or none. */
    private fun TodayInHistoryActivity.awaitList(vararg title: String) {
        // Compares whole lists, so a missing or extra title keeps polling until waitFor's
        // 10-second default fails.
        waitFor { titles() == title.toList() }
    }

    @Test
    fun anExtraDayOpensOnThatDayAndTheArrowsStepIt() {
        val activity = launch("2025-07-03")
        assertEquals("7月3日", activity.text(R.id.tv_date))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_back_today).visibility)
        activity.findViewById<View>(R.id.iv_next_day).performClick()
        assertEquals("7月4日", activity.text(R.id.tv_date))
        activity.awaitList("北美大陆会议通过《独立宣言》")
        // From the day after the extra's day, three steps back land on the 1st of that month.
        repeat(3) { activity.findViewById<View>(R.id.iv_previous_day).performClick() }
        assertEquals("7月1日", activity.text(R.id.tv_date))
        activity.awaitList("香港回归祖国")
        shot(activity, "history_0701")
    }

    @Test
    fun aDayPastASpringForwardOpensOnThatDay() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val rules = ZoneId.of("America/New_York").rules
            var change = rules.nextTransition(Instant.now())
            // Skips overlaps, where clocks are set back, until it reaches a gap, where clocks jump
            // ahead.
            while (!change.isGap) change = rules.nextTransition(change.instant)
            val day = change.dateTimeAfter.toLocalDate().plusDays(1) // its midnight is an hour short of whole days from today's
            // The label must show that day and not its neighbour, though its midnight is not a
            // whole number of 24-hour days away.
            assertEquals("${day.monthValue}月${day.dayOfMonth}日", launch(day.toString()).text(R.id.tv_date))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun backToTodayLoadsTodayAndHidesOnlyOnToday() {
        val today = Calendar.getInstance()
        val todayText = "${today.get(Calendar.MONTH) + 1}月${today.get(Calendar.DATE)}日"
        val activity = launch()
        val back = activity.findViewById<View>(R.id.tv_back_today)
        assertEquals(todayText, activity.text(R.id.tv_date))
        // On today the button is INVISIBLE, not GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, back.visibility)
        activity.findViewById<View>(R.id.iv_previous_day).performClick()
        assertEquals(View.VISIBLE, back.visibility)
        activity.findViewById<View>(R.id.iv_next_day).performClick()
        // Stepping back onto today hides the button again.
        assertEquals(View.INVISIBLE, back.visibility)
        activity.findViewById<View>(R.id.iv_next_day).performClick()
        // From the day after today, the button still works and returns the label to today.
        back.performClick()
        assertEquals(todayText, activity.text(R.id.tv_date))
        assertEquals(View.INVISIBLE, back.visibility)
    }

    @Test
    fun thePickerLoadsThePickedDate() {
        val activity = launch("2025-03-01")
        activity.findViewById<View>(R.id.tv_date).performClick()
        val views = ArrayList<View>()
        fun collect(v: View) {
            views += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        // Walks every view under the window depth first to reach the picker's wheels.
        collect(activity.window.decorView)
        val wheels = views.filterIsInstance<NumberPicker>()
        assertEquals(View.GONE, wheels[0].visibility) // the year is hidden
        // The wheels come in tree order as year, month and day; month and day start at the extra's
        // 3 and 1.
        assertEquals(listOf(3, 1), listOf(wheels[1].value, wheels[2].value))
        wheels[1].value = 10
        wheels[2].value = 1
        shot(activity, "history_picker")
        // The confirm button is found by its text 确定 among the collected views.
        views.first { it is TextView && it.text == "确定" }.performClick()
        assertEquals("10月1日", activity.text(R.id.tv_date))
        activity.awaitList("中华人民共和国成立")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_back_today).visibility)
        // The wheel's fourth ancestor is gone once the picker is dismissed and detached.
        assertEquals(null, wheels[0].parent?.parent?.parent?.parent) // dismissed
        shot(activity, "history_1001")
    }
}
