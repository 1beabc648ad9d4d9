/*
 * Checks MainActivity's tab switching, lazy loading in AdBaseLazyFragment, and WebViewActivity.
 * The test registers itself on EventBus so that onPage records every PageSelectEvent. The tab test
 * then checks that tab clicks hide and show the fragments tagged tab0 and tab1 and post their page
 * numbers. LazyFragment records each hook call so its order and count can be asserted. The web
 * test checks the title, the loaded URL and that back only finishes the activity.
 */
package com.jallenia.calendar.ui.main

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bananacalendar.lucky.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.testing.AppTestBase
import com.jallenia.calendar.ui.web.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.PageSelectEvent

class MainActivityTest : AppTestBase() {
    /**
     * Filled by onPage only while this instance is registered on EventBus.
     */
    private val pages = ArrayList<Int>()

    @Subscribe
    fun onPage(event: PageSelectEvent) {
        pages.add(event.page)
    }

    @Test
    fun tappingTabsSwitchesBetweenCalendarAndWeather() {
        // Registering before the activity is built captures the page 0 event posted at launch.
        EventBus.getDefault().register(this)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = main.supportFragmentManager
        assertEquals(0, main.currentTab)

        main.findViewById<TextView>(R.id.tv_tab_weather)!!.performClick()
        assertEquals(1, main.currentTab)
        assertFalse(fm.findFragmentByTag("tab1")!!.isHidden)
        // Tabs hide and show fragments instead of replacing them, so both tags stay present.
        assertTrue(fm.findFragmentByTag("tab0")!!.isHidden)

        main.findViewById<TextView>(R.id.tv_tab_calendar)!!.performClick()
        assertFalse(fm.findFragmentByTag("tab0")!!.isHidden)
        assertTrue(fm.findFragmentByTag("tab1")!!.isHidden)
        // The events are 0 from launch, 1 from the weather tab and 0 from the calendar tab.
        assertEquals(listOf(0, 1, 0), pages)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Records the name of each hook as it is called. The activity_webview layout only gives the
     * fragment a view.
     */
    class LazyFragment : AdBaseLazyFragment<BaseViewModel<Any>, ViewDataBinding>() {
        val calls = ArrayList<String>()
        override fun getLayoutId() = R.layout.activity_webview
        override fun initView() { calls.add("initView") }
        override fun initDataObserver() { calls.add("initDataObserver") }
        override fun loadData() { calls.add("loadData") }
        override fun lazyLoadData() { calls.add("lazyLoadData") }
    }

    @Test
    fun lazyFragmentLoadsOnceOnFirstShow() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragment = LazyFragment()
        // commitNow runs the transaction synchronously, so all four hooks have run before the
        // assertion.
        controller.get().supportFragmentManager.beginTransaction().add(R.id.fl_main_container, fragment).commitNow()
        assertEquals(listOf("initView", "initDataObserver", "loadData", "lazyLoadData"), fragment.calls)

        // Pausing and resuming shows the fragment again, yet lazyLoadData must still have been
        // called once.
        controller.pause().resume()
        assertEquals(1, fragment.calls.count { it == "lazyLoadData" })
    }

    @Test
    fun webViewShowsHandedUrlAndGoesBack() {
        val url = backend.url + "h5/privacy.html"
        val web = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("url", url)).setup().get()
        assertEquals(url, web.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        web.findViewById<TextView>(R.id.tv_back)!!.performClick()
        assertTrue(web.isFinishing)
        // Back finishes the activity but does not destroy it.
        assertFalse(web.isDestroyed)
    }
}
