/*
 * Tests the weather tab of MainActivity, found by the tag tab1, on a 3000 dp screen so its content
 * lays out. Before each test, fine location is granted, the agreement flag is set and MainActivity
 * is built. The location result is set through a system property under the key
 * AMapLocationHelper.SETTING and cleared after each test. Without the property, selecting a city
 * reports a failure and the empty state stays. With the property, the tab names the city once a
 * page has loaded its weather, and this also holds for a city located from the calendar tab.
 */
package com.jallenia.calendar.ui.weather

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bananacalendar.lucky.R
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.testing.AppTestBase
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.weather.fragment.WeatherFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AMapLocationHelper

@Config(qualifiers = "w360dp-h3000dp")
class WeatherContainerFragmentTest : AppTestBase() {
    private lateinit var main: MainActivity

    @Before
    fun open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Sets the same has_show_agreement flag that the splash screen stores on agreement.
        CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun clearLocation() {
        // Clears the position so that the next test starts with no location result unless it sets
        // one.
        System.clearProperty(AMapLocationHelper.SETTING)
    }

    private val container get() = main.supportFragmentManager.findFragmentByTag("tab1")!!

    private val tab get() = container.requireView()

    private fun tabText(id: Int) = tab.findViewById<TextView>(id).text.toString()

    private fun openWeatherTab() = main.findViewById<View>(R.id.tv_tab_weather).performClick()

    private fun childPages() = container.childFragmentManager.fragments.filterIsInstance<WeatherFragment>()

    /** Waits for the shown page to hold [areaId]'s weather, and returns the city the tab names. */
    private fun shownCity(areaId: Int): String {
        // A page counts only when it is resumed, bound to this area id and showing a non-empty
        // temperature in its first row. This keeps a page from an earlier city from being taken
        // for the new one.
        waitFor {
            childPages().any { page ->
                page.isResumed && page.address?.areaId == areaId && page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_temperature)?.text?.isNotEmpty() == true
            }
        }
        return tabText(R.id.tv_position)
    }

    @Test
    fun withNoCityTheSelectCityPromptLocatesAndTellsAFailure() {
        openWeatherTab()
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.rl_empty).visibility)
        tab.findViewById<View>(R.id.tv_select_city).performClick()
        assertEquals("定位失败", tabText(R.id.tvLocationStatus))
        assertEquals("定位失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.rl_empty).visibility)
    }

    @Test
    fun selectCityWithAPositionShowsThatCitysWeatherOnTheTab() {
        // The third field is the name the tab must show, and the fourth, 310000, is the area id
        // the page must load.
        System.setProperty(AMapLocationHelper.SETTING, "121.47,31.23,上海,310000")
        openWeatherTab()
        tab.findViewById<View>(R.id.tv_select_city).performClick()
        assertEquals("上海", shownCity(310000))
        assertEquals(View.GONE, tab.findViewById<View>(R.id.rl_empty).visibility)
    }

    private fun locateOnTheCalendarTabThenShowWeather(position: String) {
        System.setProperty(AMapLocationHelper.SETTING, position)
        main.findViewById<View>(R.id.tv_tab_calendar).performClick()
        // Tapping the calendar tab's recent-weather prompt runs the location there, before the
        // test returns to the weather tab.
        main.findViewById<View>(R.id.llRecentWeatherNoPermission).performClick()
        openWeatherTab()
    }

    @Test
    fun aCityLocatedOnTheCalendarTabShowsWhenTheWeatherTabIsShownAgain() {
        openWeatherTab()
        // The second call checks that a new location replaces the first city rather than leaving
        // it shown.
        locateOnTheCalendarTabThenShowWeather("116.41,39.92,东城区,110101")
        assertEquals("东城区", shownCity(110101))
        locateOnTheCalendarTabThenShowWeather("121.47,31.23,上海,310000")
        assertEquals("上海", shownCity(310000))
    }
}
