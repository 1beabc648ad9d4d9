/*
 * Tests WeatherFragment by saving a city, building its host activity and waiting until row 0 shows
 * a temperature. Rows are read through the RecyclerView's view holders, so tests that touch low
 * rows run on a 3000 dp screen. The tests cover how rows are filled from the backend,
 * EventBus-driven redraws, pull to refresh through the SwipeRefreshLayout's private listener,
 * audio through a shadowed SoundPool, and the taps that start the detail screens. openCity sets
 * the shared fragment field that every other helper reads, so it must run first.
 */
package com.jallenia.calendar.ui.weather

import android.media.SoundPool
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bananacalendar.lucky.R
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.testing.AppTestBase
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.FeedbackActivity
import com.jallenia.calendar.ui.weather.activity.WeatherActivity
import com.jallenia.calendar.ui.weatherdetail.FortyWeatherActivity
import com.jallenia.calendar.ui.weatherdetail.LifeDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherLineActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherWarningActivity
import com.jallenia.calendar.ui.weather.fragment.WeatherFragment
import com.jallenia.calendar.ui.weather.viewmodel.WeatherContainerViewModel
import com.jallenia.calendar.ui.weather.viewmodel.WeatherViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit
import unnamed.HomeEntryConfig
import com.jallenia.calendar.ui.weather.adapter.HomeWeatherAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.AdSwitchEvent
import unnamed.DoubleSignEvent
import unnamed.RemoveRedEvent

class WeatherFragmentTest : AppTestBase() {
    /**
     * Set by openCity and read by every helper below.
     */
    private lateinit var fragment: WeatherFragment

    /** Opens tab 1 of MainActivity (or [host]) on a saved city. */
    private fun openCity(areaId: Int, name: String, host: Class<out AdBaseActivity<*, *>> = MainActivity::class.java) {
        // Saves the city before the host is built so that a page exists for it.
        WeatherContainerViewModel().addLocationCity("116.40", "39.90", name, areaId)
        val activity = Robolectric.buildActivity(host).setup().get()
        // In MainActivity the page sits behind the weather tab, so the tab is tapped. Other hosts
        // are expected to show the page without a tap.
        if (activity is MainActivity) activity.findViewById<View>(R.id.tv_tab_weather).performClick()
        val fm = activity.supportFragmentManager
        // Searches top-level fragments and their children, because the page may sit inside a
        // container fragment.
        fun pages() = (fm.fragments + fm.fragments.flatMap { it.childFragmentManager.fragments }).filterIsInstance<WeatherFragment>()
        waitFor { pages().isNotEmpty() }
        // single() fails unless exactly one page exists.
        fragment = pages().single()
        // A temperature in row 0 is the sign that the weather has arrived and been bound.
        waitFor { text(R.id.tv_temperature).isNotEmpty() }
    }

    /**
     * Returns null when the position has no view holder, for example when it is not laid out.
     */
    private fun row(position: Int): View? = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)?.itemView

    private fun row0() = row(0)

    /**
     * Returns an empty string rather than null when row 0 or the view is missing, so waitFor can
     * compare the text directly.
     */
    private fun text(id: Int) = row0()?.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /**
     * Asks the fragment's own ViewModelStore, which returns the WeatherViewModel already kept
     * there rather than a new one.
     */
    private val viewModel get() = ViewModelProvider(fragment)[WeatherViewModel::class.java]

    private val refreshLayout get() = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)

    private fun pullToRefresh() {
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection. isRefreshing is set first so the spinner shows as it would
        // after a real pull.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        refreshLayout.isRefreshing = true
        (field.get(refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Reads the fragment's private soundPool field. Null means playback has not created a pool
     * yet.
     */
    private fun soundPool() = WeatherFragment::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(fragment) as SoundPool?

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    fun loadingACityFillsTheRows() {
        openCity(110105, "朝阳")
        assertEquals("18", text(R.id.tv_temperature))
        assertEquals("多云", text(R.id.tv_desc))
        assertEquals("空气良62", text(R.id.tv_quality))
        assertEquals("东北风 3级", text(R.id.tv_wind_level))
        assertEquals("湿度 38%", text(R.id.tv_wet))
        assertEquals("大风蓝色预警", text(R.id.tv_notice))
        assertEquals("8/19°C", text(R.id.tv_temperature_section))
        assertEquals("多云转小雨", text(R.id.tv_weather_next))
        assertEquals("7/15°C", text(R.id.tv_temperature_next))
        // Row 8 has a view holder only because the 3000 dp screen lays out that far.
        assertEquals("06:08", row(8)!!.findViewById<TextView>(R.id.tv_sunrise_time).text.toString())
        assertFalse(refreshLayout.isRefreshing)
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    fun eventsRedrawRowZeroAndSwitchTheAdRows() {
        openCity(110105, "朝阳")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as HomeWeatherAdapter
        // the ad rows were bound before the data came; rebind them as a scroll would
        listOf(1, 4, 7).forEach { adapter.notifyItemChanged(it) }
        waitFor { true }
        val adRow = { row(1)!!.findViewById<View>(R.id.ll_ad_content).visibility }
        // Visibility is asserted right after each post, so the subscriber must act on the posting
        // thread.
        EventBus.getDefault().post(AdSwitchEvent(false))
        assertEquals(View.GONE, adRow())
        EventBus.getDefault().post(AdSwitchEvent(true))
        assertEquals(View.VISIBLE, adRow())

        // Records the start of each change. Overriding the payload form also catches plain
        // changes, because the two-argument notify passes a null payload.
        val changed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changed += positionStart
            }
        })
        EventBus.getDefault().post(RemoveRedEvent())
        EventBus.getDefault().post(DoubleSignEvent())
        // Each event must notify exactly one change, and that change must start at row 0.
        assertEquals(listOf(0, 0), changed)
    }

    @Test
    fun refreshReloadsAndTheSpinnerStopsWithinThreeSeconds() {
        openCity(310000, "上海")
        assertEquals("22", text(R.id.tv_temperature))
        // Editing the stored realtime temperature lets the refresh be detected when 22 becomes 25.
        backend.store.table("weather").find { it["areaId"].asInt == 310000 }!!["realtime"].asJsonObject.addProperty("temperature", "25")
        pullToRefresh()
        waitFor { text(R.id.tv_temperature) == "25" }
        assertFalse(refreshLayout.isRefreshing)

        // With the backend stopped the reload fails, and after 3 s of idle time the spinner must
        // be off.
        backend.stop()
        pullToRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertFalse(refreshLayout.isRefreshing)
    }

    @Test
    @Config(shadows = [PoolKeeper::class])
    fun speakerRequestsAudioOnceReusesItAndASecondTapStops() {
        // Reports every media source as 3000 ms long. The later 3 s idle relies on this for the
        // clip to end.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        openCity(110000, "北京")
        var requests = 0
        // Counts audioData emissions, that is, requests for the spoken clip. The count must still
        // be 1 after the clip has been played twice.
        viewModel.audioData.observeForever { requests++ }
        val speaker = row0()!!.findViewById<ImageView>(R.id.ivAudio)
        // This is where the clip for area 110000 is expected to be cached, and deleting it later
        // forces the case with no clip.
        val clip = File(fragment.requireContext().getExternalFilesDir("/Download/"), "audio/110000/weatherforecast.mp3")

        speaker.performClick()
        waitFor { soundPool() != null }
        assertTrue(viewModel.lastAudioText()!!.startsWith("每日万年历，为您播报，今天天气多云，温度8到19度，空气质量良，明天天气，多云转小雨"))
        assertTrue(clip.length() > 44)
        // The shadow pool does not finish loading by itself, so the music and then the clip are
        // marked as loaded before the clip is expected to have played.
        shadowOf(soundPool()).notifyResourceLoaded(R.raw.weatherbeijingmusic, true)
        shadowOf(soundPool()).notifyPathLoaded(clip.path, true)
        assertTrue(shadowOf(soundPool()).wasPathPlayed(clip.path))
        assertEquals(true, viewModel.isPlaying.value)

        speaker.performClick()
        assertEquals(false, viewModel.isPlaying.value)

        // The third tap plays the clip again: the pool loads it a second time, but no new request
        // is made.
        speaker.performClick()
        shadowOf(soundPool()).notifyResourceLoaded(R.raw.weatherbeijingmusic, true)
        shadowOf(soundPool()).notifyPathLoaded(clip.path, true)
        assertTrue(shadowOf(soundPool()).wasPathPlayed(clip.path))
        assertEquals(1, requests)

        // Holds on to the current pool so that its release can be checked after playback ends.
        val finished = soundPool()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS) // the clip ends by itself
        assertEquals(false, viewModel.isPlaying.value)
        // released can be true only through the PoolKeeper shadow that this test's @Config
        // installs.
        assertTrue((shadowOf(finished) as PoolKeeper).released)

        clip.delete()
        // With the clip file gone, a tap does not start playback.
        speaker.performClick()
        assertEquals(false, viewModel.isPlaying.value)
    }

    /** Robolectric's SoundPool does not tell whether it was released; this one does. */
    @Implements(SoundPool::class)
    class PoolKeeper : ShadowSoundPool() {
        /**
         * Set by the shadowed release() instead of running the real release.
         */
        var released = false

        @Implementation
        protected fun release() { released = true }
    }

    @Test
    fun aCityWithFewerThanThreeDaysPlaysNothing() {
        // The record for this area is expected to hold fewer than three days, so the speaker must
        // neither request audio nor create a pool.
        openCity(460300, "三沙")
        var requests = 0
        viewModel.audioData.observeForever { requests++ }
        row0()!!.findViewById<ImageView>(R.id.ivAudio).performClick()
        // One second of idle time gives any posted work a chance to run before the test checks
        // that nothing happened.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertNull(soundPool())
        assertEquals(0, requests)
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    fun rowTapsOpenTheirScreens() {
        openCity(110000, "北京")
        val host = shadowOf(fragment.requireActivity())
        // Runs the tap, drains the main looper so that any posted start happens, and checks the
        // target of the next started intent.
        fun opens(screen: Class<*>, tap: () -> Unit): android.content.Intent {
            tap()
            shadowOf(Looper.getMainLooper()).idle()
            return host.nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }
        }
        val detail = opens(WeatherDetailActivity::class.java) { row0()!!.findViewById<View>(R.id.view).performClick() }
        assertEquals(110000, detail.getIntExtra("code", 0))
        // The detail intent carries the area code and today's maximum, 19.
        assertEquals(19, detail.getIntExtra("maxTemperature", 0))
        opens(WeatherWarningActivity::class.java) { row0()!!.findViewById<View>(R.id.tv_notice).performClick() }
        opens(WeatherLineActivity::class.java) { row(3)!!.findViewById<View>(R.id.rl_to_detail).performClick() }
        opens(FortyWeatherActivity::class.java) { row(5)!!.findViewById<View>(R.id.textView2).performClick() }
        // With the records in their stored order, tile 1 of the life grid is expected to be the
        // umbrella index.
        val life = opens(LifeDetailActivity::class.java) {
            row(6)!!.findViewById<RecyclerView>(R.id.recycle_life).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        assertEquals("umbrella", life.getStringExtra("lifeIndexType"))
        // tem is passed as the string 18.
        assertEquals("18", life.getStringExtra("tem"))
        opens(FeedbackActivity::class.java) { row0()!!.findViewById<View>(R.id.tv_feedback).performClick() }
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    fun lifeTilesOpenTheirOwnIndexWhateverTheRecordsOrder() {
        val life = backend.store.table("weather").find { it["areaId"].asInt == 310000 }!!["life"].asJsonArray
        // Moves the first life record to the end so that tile order and record order differ. The
        // test then taps tiles by their shown name.
        life.add(life.remove(0)) // umbrella, uv, dressing; no airing
        openCity(310000, "上海")
        val tiles = row(6)!!.findViewById<RecyclerView>(R.id.recycle_life)
        fun tap(name: String) = (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text == name }.performClick()
        tap("雨伞")
        assertEquals("umbrella", shadowOf(fragment.requireActivity()).nextStartedActivity.getStringExtra("lifeIndexType"))
        tap("晾晒")
        // A tile with no matching record only shows a toast and starts nothing.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withTheWeatherEntryWeatherActivityHostsThePage() {
        // Turns on the weather entry so that WeatherActivity hosts the page. openCity skips the
        // tab tap for hosts other than MainActivity.
        HomeEntryConfig.setWeatherEntry(true)
        openCity(310000, "上海", WeatherActivity::class.java)
        assertEquals("22", text(R.id.tv_temperature))
        // The same row 0 tap as in MainActivity opens the detail screen from this host.
        row0()!!.findViewById<View>(R.id.view).performClick()
        assertEquals(WeatherDetailActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
    }
}
