/*
 * Holds the calendar tab's state: a selected date plus one LiveData per card. Almanac data,
 * meaning two-hour periods, festivals and holidays, is computed on the calling thread from
 * lunar-java's Solar and Lunar. Horoscope, history, cities and traffic restrictions come from
 * ApiClient.post inside launch, and each is set when its call returns. The chosen traffic city is
 * kept in shared preferences under KEY_TRAFFIC_CITY, and the latest fortune draw is read from
 * LotStore on each resume.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import android.app.AlertDialog
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.LunarTimeBean
import com.jallenia.base.data.bean.SpiritualSwaData
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.UpcomingFestivals
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.net.ApiClient
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.calendar.data.LotStore
import com.nlf.calendar.Solar
import com.nlf.calendar.util.HolidayUtil
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/** The calendar tab's day data: lunar-java computes the almanac, the backend serves horoscope, history and traffic. */
class CalendarViewModel2 : BaseViewModel<Any>() {
    /**
     * Changed only through selectDate, which also recomputes timeAvoidData.
     */
    var selectedDate: Date = Date()
        private set
    /**
     * Set from the backend's reply in loadConstellation, not from the name that was sent.
     */
    var constellationIndex = 0
        private set
    val constellationData = MutableLiveData<ConstellationData>()
    val timeAvoidData = MutableLiveData<List<TimeAvoidData>>()
    val upcomingFestivals = MutableLiveData<List<UpcomingFestivals>>()
    val trafficRestriction = MutableLiveData<TrafficRestrictionResult>()
    val spiritualSwaData = MutableLiveData<SpiritualSwaData>()
    val todayInHistory = MutableLiveData<TodayInHistoryData>()
    /**
     * Only ever set to true, after loadHolidays has written the cache.
     */
    val holidayLoaded = MutableLiveData<Boolean>()

    fun selectDate(date: Date) {
        selectedDate = date
        loadTimeAvoid()
    }

    /** Today's horoscope of [name] (a sign of ConstellationUtils.XINGZUO), or of today's sign when null. */
    fun loadConstellation(name: String?) {
        launch {
            // When name is null, today's sign as lunar-java names it is sent instead.
            val result = ApiClient.post("api/calendar/constellation", mapOf("name" to (name ?: Solar.fromCalendar(Calendar.getInstance()).xingZuo)))
            // A reply without data shows the backend's message and leaves both constellation
            // fields unchanged.
            val data = result.data<ConstellationData>() ?: return@launch ToastUtil.showShort(result.msg)
            constellationIndex = data.index
            constellationData.value = data
        }
    }

    /** The selected day's twelve two-hour periods; the one holding the current hour is marked. */
    fun loadTimeAvoid() {
        // The current hour is read from the clock even when selectedDate is another day, so the
        // mark always follows the present hour.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Keeps at most the first twelve periods. (hour + 1) / 2 % 12 maps an hour to its two-hour
        // branch: 23 and 0 give 0, 1 and 2 give 1, and 13 gives 7.
        timeAvoidData.value = Solar.fromCalendar(Calendar.getInstance().apply { time = selectedDate }).lunar.times.take(12).map { t ->
            TimeAvoidData(
                t.gan, t.zhi, "${t.minHm}-${t.maxHm}", t.tianShenLuck, t.zhiIndex == (hour + 1) / 2 % 12,
                LunarTimeBean(
                    t.chongShengXiao, t.chongGan, t.chong, t.sha, t.positionCaiDesc, t.positionXiDesc,
                    t.positionFuDesc, t.positionYangGuiDesc, t.yi, t.ji,
                ),
            )
        }
    }

    /** The next [count] festivals and solar terms from today. */
    fun loadUpcomingFestivals(count: Int = 3) {
        // Entries are added in date order, and several entries on one day all share that day's
        // date text.
        val list = ArrayList<UpcomingFestivals>()
        var solar = Solar.fromCalendar(Calendar.getInstance())
        var days = 0
        // Stops once count entries are found or after 400 days, so a very large count can end with
        // fewer entries.
        while (list.size < count && days < 400) {
            val lunar = solar.lunar
            // On each day, lunar festivals are added before solar ones, and the solar term comes
            // last.
            val date = "${solar.month}月${solar.day}日"
            (lunar.festivals + solar.festivals).forEach { list.add(UpcomingFestivals(it, date, days)) }
            if (lunar.jieQi.isNotEmpty()) list.add(UpcomingFestivals(lunar.jieQi, date, days))
            // next(1) moves one solar day ahead.
            solar = solar.next(1)
            days++
        }
        // The last day scanned can add more entries than needed, so the list is cut to count. For
        // example, count 3 with two entries found and a day holding two more gives four, trimmed
        // to three.
        upcomingFestivals.value = list.take(count)
    }

    /** Restrictions of the city chosen with [addCity]; none chosen gives an empty result. */
    fun loadTrafficRestriction() {
        // Without a saved city, an empty result is set and no request is made.
        val city = CacheUtil.getSharedPreferences(KEY_TRAFFIC_CITY) ?: return run { trafficRestriction.value = TrafficRestrictionResult() }
        launch {
            val result = ApiClient.post("api/calendar/trafficRestriction", mapOf("city" to city))
            // A failed request still yields a result carrying the city name, so the screen can
            // show which city was asked for.
            trafficRestriction.value = result.data<TrafficRestrictionResult>() ?: TrafficRestrictionResult(city)
        }
    }

    /** Lets the user pick one of the cities the backend has restrictions for. */
    fun addCity(context: Context) {
        launch {
            // A failed request shows a toast and opens no dialog.
            val cities = ApiClient.post("api/calendar/trafficCities").data<List<String>>()
                ?: return@launch ToastUtil.showShort("获取城市失败")
            // The dialog is built from the passed context, so that context has to be able to host
            // a dialog window.
            AlertDialog.Builder(context).setTitle("选择城市").setItems(cities.toTypedArray()) { _, which ->
                CacheUtil.updateSharedPreferences(KEY_TRAFFIC_CITY, cities[which])
                // The pick is saved first, then the reload runs, so loadTrafficRestriction reads
                // the new city.
                loadTrafficRestriction()
            }.show()
        }
    }

    /** The latest fortune stick drawn in SmartLotActivity, if any. */
    fun loadSpiritualSwa() {
        // records() lists the newest draw first, so firstOrNull is the latest one. With no draws,
        // spiritualSwaData keeps its old value.
        LotStore(Utils.getApp()).use { it.records() }.firstOrNull()?.let { spiritualSwaData.value = SpiritualSwaData(it.sign, it.dbInsertId) }
    }

    fun loadTodayInHistory() {
        // The date is fixed when the call starts. Calendar.MONTH counts from 0, hence the +1.
        val c = Calendar.getInstance()
        launch {
            val result = ApiClient.post(
                "api/calendar/todayInHistory",
                mapOf("month" to c.get(Calendar.MONTH) + 1, "day" to c.get(Calendar.DAY_OF_MONTH)),
            )
            // A reply without data leaves the previous value in place and shows no toast.
            result.data<TodayInHistoryData>()?.let { todayInHistory.value = it }
        }
    }

    /** This year's public holidays and make-up work days (lunar-java), cached for the month calendar. */
    fun loadHolidays() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // HolidayUtil gives this year's days off and make-up work days, told apart by isWork.
        val days = HolidayUtil.getHolidays(year).map { YearByHoliday.Day(it.day, it.name, it.isWork) }
        // Stored as JSON under "holiday", replacing whatever that key held before.
        CacheUtil.updateSharedPreferences("holiday", ApiClient.gson.toJson(YearByHoliday(year, days)))
        holidayLoaded.value = true
    }

    /**
     * Only the fortune card is refreshed on resume; the other cards keep their values.
     */
    fun refreshOnResume() = loadSpiritualSwa()

    companion object {
        const val KEY_TRAFFIC_CITY = "traffic_city"
    }
}
