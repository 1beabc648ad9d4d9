/*
 * The screen shows the time-avoid list as plain text in a single TextView. initView creates that
 * view, loadData asks the view model for the list, and the observer renders each delivered list
 * into the text.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.view.ViewGroup
import android.widget.TextView
import com.bananacalendar.lucky.R
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.RootOnlyBinding
import com.jallenia.calendar.ui.calendar.activity.plainScreen
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel2

/** Today's twelve two-hour periods with 吉/凶, 冲煞 and 宜/忌. */
class TimeAvoidDetailsActivity : AdBaseActivity<CalendarViewModel2, RootOnlyBinding>() {
    private lateinit var body: TextView

    override fun getLayoutId() = R.layout.activity_time_avoid_details

    override fun initView() {
        // The root is cast to ViewGroup, so the layout root must be one. body is lateinit, so it
        // has to be assigned here before the first list arrives.
        body = plainScreen(mDataBinding.root as ViewGroup, "时辰宜忌")
    }

    override fun initDataObserver() {
        // Each period becomes three lines: stem-branch, time, solar time, 吉/凶, 冲 and 煞, then 宜,
        // then 忌. Blocks are separated by a blank line. A null lunar prints "null" in its fields,
        // and an empty list gives empty text.
        mViewModel.timeAvoidData.observe(this) { list ->
            body.text = list.joinToString("\n\n") {
                "${it.tianZhi}${it.time}时 ${it.solarTime} ${it.jiXiong}  冲${it.lunar?.chongAnimal} 煞${it.lunar?.sha}\n" +
                    "宜：${it.lunar?.yiList?.joinToString(" ")}\n忌：${it.lunar?.jiList?.joinToString(" ")}"
            }
        }
    }

    /**
     * The result reaches the screen only through timeAvoidData and the observer above.
     */
    override fun loadData() = mViewModel.loadTimeAvoid()
}
