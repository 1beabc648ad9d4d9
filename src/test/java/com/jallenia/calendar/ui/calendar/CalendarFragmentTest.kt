/*
 * Drives the calendar tab of MainActivity under Robolectric and checks what its RecyclerView cards
 * show and start. The cards are card 0 with its lunar lines and weather, the festival card, the
 * date picker, the constellation card, the traffic card and the privacy dialog. Every test calls
 * launch first. launch stores the agreement flag, optionally sets the divination system property,
 * builds the activity, keeps the fragment's list, and waits until card 0's first lunar line has
 * text. Cards are looked up by their slot number, which card maps to an adapter index. The
 * expected texts are rebuilt with lunar-java so they follow the real date of the run.
 */
package com.jallenia.calendar.ui.calendar

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bananacalendar.lucky.R
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.testing.AppTestBase
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.calendar.activity.HoroscopeActivity
import com.jallenia.calendar.ui.calendar.activity.RestrictionRulesActivity
import com.jallenia.calendar.ui.calendar.adapter.CalendarAdapter
import com.jallenia.calendar.ui.calendar.fragment.CalendarFragment
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel2
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.weatherdetail.LifeDetailActivity
import com.necer.calendar.Miui10Calendar
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import unnamed.AMapLocationHelper
import unnamed.AdSwitchEvent
import unnamed.PageSelectEvent
import unnamed.ConstellationUtils
import unnamed.DateUtils
import unnamed.getWeekName
import java.util.Calendar
import java.util.Date
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * The 3000dp-tall screen lets far slots such as 12 get laid-out view holders, because card
 * dereferences findViewHolderForAdapterPosition with !!, and that call gives null for a position
 * that has no holder.
 */
@Config(qualifiers = "w360dp-h3000dp")
class CalendarFragmentTest : AppTestBase() {
    /**
     * Both fields are set only by launch, so card, fragment and viewModel fail if a test uses them
     * before launching.
     */
    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView

    /**
     * System properties are JVM-wide, so clearing them after each test keeps one test's divination
     * or location setting out of the next test.
     */
    @After
    fun clearSettings() {
        System.clearProperty("calendar.divination")
        System.clearProperty(AMapLocationHelper.SETTING)
    }

    /**
     * The agreement flag must be written before the activity is built, because the start chain
     * reads it during setup. With agreed = false, the privacy dialog is shown.
     */
    private fun launch(agreed: Boolean = true, divination: Boolean = false) {
        CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", agreed)
        if (divination) System.setProperty("calendar.divination", "true")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        list = fragment().requireView().findViewById(R.id.recycler_view)
        // The card is filled asynchronously, so the assertions only start once card 0's first
        // lunar line is non-empty.
        waitFor { text(card(0), R.id.tv_lunar_first).isNotEmpty() }
    }

    /**
     * single() throws if no CalendarFragment, or more than one, is attached.
     */
    private fun fragment() = activity.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()

    /**
     * Gives the CalendarViewModel2 scoped to the fragment. assertLunarLines and the constellation
     * tests read its selectedDate and constellationIndex as the fragment's own state.
     */
    private fun viewModel() = ViewModelProvider(fragment())[CalendarViewModel2::class.java]

    /** The card of slot [position] (0..12). */
    private fun card(position: Int): View {
        // Adapter data order is not slot order, so the slot is matched on each item's position
        // field. A missing slot gives -1 and then a failure on !!.
        val index = (list.adapter as CalendarAdapter).data.indexOfFirst { it.position == position }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Flattens the tree depth-first: the root comes first, then each child's whole subtree in
     * child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Rebuilds every expected text of card 0 from a lunar-java Lunar for the date and compares it
     * with the shown text. It also checks that the view model's selected date is that date.
     */
    private fun assertLunarLines(date: String) {
        val lunar = Lunar(DateUtils.parseDate(date))
        val solar = lunar.solar
        val card = card(0)
        assertEquals("${lunar.monthInChinese}月${lunar.dayInChinese}", text(card, R.id.tv_today_almanac_day))
        // Solar.week counts from 0, and the formula maps it to getWeekName's numbering: 0 gives 7,
        // 1 gives 1 and 6 gives 6.
        assertEquals("${solar.year}年${solar.month}月${solar.day}日 " + getWeekName((solar.week + 6) % 7 + 1), text(card, R.id.tv_lunar_first))
        // The second line prefers the shuJiu period, then the fu period, and only when both are
        // null falls back to the gan-zhi year, month and day.
        val second = lunar.shuJiu?.let { "·${it.name}第${it.index}天" } ?: lunar.fu?.let { "·${it}第${it.index}天" }
            ?: "${lunar.yearGan}${lunar.yearZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日"
        assertEquals(second, text(card, R.id.tv_lunar_second))
        assertEquals("${solar.year}.${solar.month}", text(card, R.id.tv_tab_almanac_calendar))
        assertEquals(date, DateUtils.formatDate(viewModel().selectedDate))
    }

    @Test
    fun pickingADayShowsThatDaysLunarLines() {
        launch()
        assertLunarLines(DateUtils.formatDate(Date()))
        // Day 15 is chosen unless today is the 15th, in which case day 16 is used. Every month has
        // both days, and the tap always changes the selection.
        val day = if (Solar(Date()).day == 15) 16 else 15
        val calendar = card(0).findViewById<Miui10Calendar>(R.id.miui10Calendar)
        // Only a fully opaque cell whose tv_day reads the chosen number is clicked. The first
        // match in depth-first order wins.
        views(calendar).first { it.alpha == 1f && it.findViewById<TextView>(R.id.tv_day)?.text == "$day" }.performClick()
        waitFor { true }
        val today = Solar(Date())
        // The expected date keeps today's year and month and uses the tapped day, zero-padded: for
        // example year 2025, month 3, day 15 gives 2025-03-15.
        assertLunarLines(String.format("%d-%02d-%02d", today.year, today.month, day))
    }

    @Test
    fun festivalCardCountsItsDaysFromThePhonesOwnDate() {
        val zone = TimeZone.getDefault()
        // a zone where it is now 20:xx, when lunar-java's GMT+8 is already on the next day (UTC itself from 20:00 to 21:00)
        val hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // The offset puts local time at 20:xx while GMT+8 is already past midnight. With UTC hour
        // 3, the offset is 20-3-24 = -7 hours, so it is 20:00 in the zone and 11:00 on the next
        // day in GMT+8. With UTC hour 18, the offset is +2 hours. Subtracting 24 below hour 16
        // keeps every offset at most +4, which keeps GMT+8 on the next day.
        TimeZone.setDefault(SimpleTimeZone((20 - hour - if (hour < 16) 24 else 0) * 3_600_000, "late"))
        try {
            launch()
            val row = card(6).findViewById<RecyclerView>(R.id.festival_recyclerView).getChildAt(0)
            // The suffix is stripped to leave the count. A label that is not a number counts as 0,
            // so the expected date is today.
            val days = text(row, R.id.tv_festival_days).removeSuffix("天后").toIntOrNull() ?: 0
            // Solar.fromCalendar uses the default (late) zone. A countdown taken from the GMT+8
            // date would differ by one day here.
            val day = Solar.fromCalendar(Calendar.getInstance()).next(days)
            assertEquals("${day.month}月${day.day}日", text(row, R.id.tv_festival_date))
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun pickerConfirmSelectsTheWheelsDateAndCancelReturnsToToday() {
        launch()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        card(0).findViewById<View>(R.id.tv_tab_almanac_calendar).performClick()
        // The wheels are taken in depth-first order, and the test treats them as year, month and
        // day.
        val wheels = views(content).filterIsInstance<NumberPicker>()
        wheels[0].value = 2024
        wheels[1].value = 2
        wheels[2].value = 10
        content.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { true }
        // Confirming removes the picker from the content view.
        assertNull(content.findViewById(R.id.tv_confirm))
        assertLunarLines("2024-02-10")
        // 2024-02-10 is the first day of the first lunar month, so the lunar label is also checked
        // as a literal.
        assertEquals("正月初一", text(card(0), R.id.tv_today_almanac_day))

        card(0).findViewById<View>(R.id.tv_tab_almanac_calendar).performClick()
        assertTrue(text(content, R.id.current_nl_tv).startsWith("2024年正月初一"))
        // tv_nongli switches the picker to lunar mode. After that, the month wheel's shown label
        // for its current value is the lunar month name.
        content.findViewById<View>(R.id.tv_nongli).performClick()
        assertEquals("正月", views(content).filterIsInstance<NumberPicker>()[1].let { it.displayedValues[it.value] })
        // Cancel discards the wheel choice and returns the selection to today.
        content.findViewById<View>(R.id.tv_cancel).performClick()
        waitFor { true }
        assertLunarLines(DateUtils.formatDate(Date()))
    }

    @Test
    fun adSwitchAndPageZeroRebindCardZeroAndTheOddCards() {
        launch(divination = true)
        val adapter = list.adapter as CalendarAdapter
        val rebound = mutableSetOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // This override is the payload variant. A plain notifyItemRangeChanged reaches it with
            // a null payload, so every range change is recorded as slot positions.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                (positionStart until positionStart + itemCount).mapTo(rebound) { adapter.data[it].position }
            }
        })
        EventBus.getDefault().post(PageSelectEvent(1))
        // Selecting page 1 must not rebind any card.
        assertTrue(rebound.isEmpty())
        EventBus.getDefault().post(PageSelectEvent(0))
        // Only slots present in the data count: slot 0 and every odd slot.
        val expected = adapter.data.map { it.position }.filter { it == 0 || it % 2 == 1 }.toSet()
        assertEquals(expected, rebound)
        rebound.clear()
        // Switching ads off must rebind the same set as selecting page 0.
        EventBus.getDefault().post(AdSwitchEvent(false))
        assertEquals(expected, rebound)
    }

    @Test
    fun changingTheConstellationReloadsItsCard() {
        launch(divination = true)
        waitFor { text(card(2), R.id.tv_content).isNotEmpty() }
        val today = ConstellationUtils.XINGZUO.indexOf(Solar(Date()).xingZuo)
        assertEquals(ConstellationUtils.getConstellation(today).formatCH, text(card(2), R.id.tv_constellation_date))
        // Adding 6 modulo 12 always gives a different sign, for example 10 becomes 4 and 3 becomes
        // 9.
        val other = (today + 6) % 12
        card(2).findViewById<View>(R.id.iv_change_constellations).performClick()
        // Clicks list row other in the sign-choice dialog, which reuses the same index as
        // getConstellation.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, other, 0)
        waitFor { text(card(2), R.id.tv_constellation_date) == ConstellationUtils.getConstellation(other).formatCH }
        assertEquals(other, viewModel().constellationIndex)
    }

    @Test
    fun cardTapsStartTheirScreensWithTheirExtras() {
        // The city is stored before launch so that card 12 loads its restriction data when it is
        // first bound.
        CacheUtil.updateSharedPreferences(CalendarViewModel2.KEY_TRAFFIC_CITY, "北京")
        launch(divination = true)
        waitFor { text(card(2), R.id.tv_content).isNotEmpty() && text(card(12), R.id.tv_city) == "北京" }
        val shadow = shadowOf(activity)

        card(2).findViewById<View>(R.id.cl_item).performClick()
        val horoscope = shadow.nextStartedActivity
        assertEquals(HoroscopeActivity::class.java.name, horoscope.component!!.className)
        assertEquals(viewModel().constellationIndex, horoscope.getIntExtra("ConstellationIndex", -1))

        card(12).performClick()
        val rules = shadow.nextStartedActivity
        assertEquals(RestrictionRulesActivity::class.java.name, rules.component!!.className)
        val result = rules.getSerializableExtra("trafficRestriction_data") as TrafficRestrictionResult
        assertEquals("北京", result.city)
        // The limits cover today and tomorrow, where tomorrow is now plus 86,400,000 ms (24
        // hours).
        assertEquals(listOf(DateUtils.getTodayDate(), DateUtils.formatDate(Date(System.currentTimeMillis() + 86_400_000))), result.limits.map { it.date })

        card(4).performClick()
        assertEquals(TimeAvoidDetailsActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun trafficCardWithoutACityAsksToAddOne() {
        launch()
        val card = card(12)
        // With no stored city, the add-city prompt shows, the details are INVISIBLE, and tapping
        // the card starts nothing.
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.cl_add_city).visibility)
        assertEquals(View.INVISIBLE, card.findViewById<View>(R.id.cl_traffic_deTail).visibility)
        assertEquals("有车一族请关注限行信息", text(card, R.id.tv_title))
        card.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun startChainShowsThePrivacyDialogUntilAgreed() {
        launch(agreed = false)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
        assertTrue(CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false))
        // After agreeing, the count of dialogs shown so far is recorded. The relaunch must not add
        // a privacy dialog.
        val shown = ShadowDialog.getShownDialogs().size
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { true }
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun locatingFillsTheWeatherOfCardZero() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The setting holds longitude, latitude, district and code, as the LifeDetailActivity
        // extras below confirm.
        System.setProperty(AMapLocationHelper.SETTING, "116.41,39.92,东城区,110101")
        launch()
        assertEquals(View.VISIBLE, card(0).findViewById<View>(R.id.llRecentWeatherNoPermission).visibility)
        card(0).findViewById<View>(R.id.llRecentWeatherNoPermission).performClick()
        waitFor { text(card(0), R.id.tv_location) == "东城区" }
        assertEquals(View.VISIBLE, card(0).findViewById<View>(R.id.group_weather).visibility)
        viewModel().holidayLoaded.value = true // holidays marked loaded after the weather keep it
        waitFor { true }
        assertEquals(View.VISIBLE, card(0).findViewById<View>(R.id.group_weather).visibility)
        val temperature = text(card(0), R.id.tv_temperature)
        card(0).findViewById<View>(R.id.ll_wear_clothes).performClick()
        val life = shadowOf(activity).nextStartedActivity
        assertEquals(LifeDetailActivity::class.java.name, life.component!!.className)
        // The extras come from the located area, and tem must equal the temperature shown on the
        // card.
        assertEquals(listOf("东城区", "110101", "39.92", "116.41", "dressing", temperature),
            listOf("areaName", "code", "lat", "lon", "lifeIndexType", "tem").map { life.getStringExtra(it) })
    }

    @Test
    fun locatingWithoutAPositionShowsTheTip() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launch()
        card(0).findViewById<View>(R.id.llRecentWeatherNoPermission).performClick()
        val tip: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(tip)
        assertEquals("定位失败", shadowOf(tip).title)
        assertEquals(View.VISIBLE, card(0).findViewById<View>(R.id.llRecentWeatherNoPermission).visibility)
    }
}
