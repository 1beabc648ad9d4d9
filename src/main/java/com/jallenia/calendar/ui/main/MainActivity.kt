/*
 * Hosts three tab fragments in one container. Each fragment is created on its first visit and
 * afterwards hidden and shown rather than replaced, so it keeps its state. switchTab is the one
 * path for changing tabs: it updates the fragments, currentTab and the tab colors, then posts a
 * PageSelectEvent on EventBus.
 */
package com.jallenia.calendar.ui.main

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bananacalendar.lucky.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.calendar.fragment.CalendarFragment
import com.jallenia.calendar.ui.my.fragment.MyFragment
import com.jallenia.calendar.ui.weather.fragment.WeatherContainerFragment
import org.greenrobot.eventbus.EventBus
import unnamed.PageSelectEvent

/** The app's home: tab 0 the calendar, tab 1 the weather, tab 2 我的. */
class MainActivity : AdBaseActivity<BaseViewModel<Any>, ViewDataBinding>() {
    /**
     * Lazy so the views are looked up only after the layout is set. The list order matches the tab
     * indices 0, 1 and 2.
     */
    private val tabViews by lazy { listOf<TextView>(findViewById(R.id.tv_tab_calendar), findViewById(R.id.tv_tab_weather), findViewById(R.id.tv_tab_my)) }

    /**
     * -1 means no tab is shown yet, so the first switchTab(0) is not skipped and finds nothing to
     * hide.
     */
    var currentTab = -1
        private set

    override fun getLayoutId(): Int = com.jallenia.base.R.layout.activity_main

    override fun initView() {
        tabViews.forEachIndexed { index, tab -> tab.setOnClickListener { switchTab(index) } }
        switchTab(0)
    }

    override fun initDataObserver() {}

    /** Shows tab [index] (made on first use), hides the current one and tells the tabs. */
    fun switchTab(index: Int) {
        // Choosing the current tab again does nothing, not even reposting the event.
        if (index == currentTab) return
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Fragments are found by the tag "tab" plus their index, such as "tab1". With currentTab
        // at -1, the lookup finds nothing.
        fm.findFragmentByTag(TAG + currentTab)?.let { transaction.hide(it) }
        val shown = fm.findFragmentByTag(TAG + index)
        if (shown == null) transaction.add(R.id.fl_main_container, tabFragment(index), TAG + index) else transaction.show(shown)
        // commitNow applies the change before currentTab and the colors update, so the fragment is
        // already shown when the event goes out.
        transaction.commitNow()
        currentTab = index
        tabViews.forEachIndexed { i, tab -> tab.setTextColor(if (i == index) Color.parseColor("#CF3D41") else Color.GRAY) }
        EventBus.getDefault().post(PageSelectEvent(index))
    }

    /**
     * Any index other than 0 or 1 yields MyFragment.
     */
    private fun tabFragment(index: Int): Fragment = when (index) {
        0 -> CalendarFragment.newInstance()
        1 -> WeatherContainerFragment()
        else -> MyFragment()
    }

    private companion object {
        const val TAG = "tab"
    }
}
