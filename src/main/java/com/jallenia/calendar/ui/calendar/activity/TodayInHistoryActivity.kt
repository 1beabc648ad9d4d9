/*
 * Shows historical events for one calendar day, starting at today or at a date passed in through
 * the intent, and lets the user step a day back or forward, pick a month and day in a picker, or
 * return to today. initVar turns the incoming date into a day offset from today, and loadData then
 * either shows today or applies that offset. Every navigation path changes the shared
 * selectedCalendar, compares it with todayCalendar to show or hide the back-to-today button,
 * writes the month/day label and asks the view model to load history for that month and day.
 * Results arrive through the observer set up in initDataObserver, which refills the adapter.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bananacalendar.lucky.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jallenia.base.util.TimeUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityTodayInHistoryBinding
import com.jallenia.calendar.ui.almanac.adapter.TodayInHistoryAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.AlmannacHomeViewModel
import java.util.Calendar
import unnamed.DateUtils
import unnamed.EventReporter

class TodayInHistoryActivity : AdBaseActivity<AlmannacHomeViewModel, ActivityTodayInHistoryBinding>() {

    lateinit var picker: TimePickerView //时间选择器
    /**
     * Days between today and the date from the intent; initVar sets it only when it is nonzero,
     * and loadData applies it through shiftDays.
     */
    private  var dayOffset: Int = 0
    lateinit var  adapter: TodayInHistoryAdapter
    /**
     * The date currently shown. Every navigation method changes this instance in place, so each
     * move starts from wherever it last was.
     */
    private var selectedCalendar: Calendar = Calendar.getInstance()
    /**
     * Reference date for "today". It is captured when the activity object is created and is never
     * updated, so it does not roll over if the screen stays open past midnight.
     */
    private var todayCalendar: Calendar = Calendar.getInstance()
    /**
     * Stays true unless initVar finds a nonzero offset; it decides which path loadData takes.
     */
    private var isToday = true
    /**
     * shiftDays calls picker.setDate, so initView must have built the picker before this runs with
     * a nonzero offset.
     */
    override fun loadData() {
        if (isToday) {
            showToday()
        } else {
            shiftDays(dayOffset)
        }
    }
    override fun shouldRunSplashFlow(): Boolean = true

    override fun getAdContainerView(): View {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int = R.layout.activity_today_in_history


    /**
     * Each emitted list replaces the adapter contents and scrolls back to the top, so a new day's
     * events do not open partway down. The adapter is lateinit, so initView must create it before
     * the first emission.
     */
    override fun initDataObserver() {
        mViewModel.getHistoryLiveData().observe(this) {
            adapter.setList(it)
            mDataBinding.rvHistory.scrollToPosition(0)


        }
    }

    override fun initVar() {
        val todayTime = DateUtils.getTodayDate() //计算今天的日期
        val todaySeconds: Long = TimeUtil.string2Millis(todayTime, "yyyy-MM-dd") / 1000
        // The extra is parsed with the same "yyyy-MM-dd" pattern as today's date. When it is
        // absent, today's date is used, which gives an offset of 0 and leaves isToday true.
        var calendarSelectDate = intent.getStringExtra("calendarSelectDate")
        if (calendarSelectDate ==null){
            calendarSelectDate = todayTime
        }
        val selectedSeconds: Long = TimeUtil.string2Millis(calendarSelectDate, "yyyy-MM-dd") / 1000
        // Seconds between the two midnights, divided by one day and rounded, so a daylight-saving
        // hour in between does not lose a day. For example, a selected date two days after today
        // gives 172800 / 86400 = 2, and one day before gives -1.
        val offset = Math.round((selectedSeconds - todaySeconds) / (24 * 3600.0)).toInt()
        if( offset != 0){
            isToday = false
            dayOffset = offset

        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        EventReporter.report("today_history_activity")

        mDataBinding.rvHistory.layoutManager = LinearLayoutManager(this)
        // Starts with no data; rows are filled only by the observer in initDataObserver.
        adapter = TodayInHistoryAdapter(R.layout.history_item,null)

        mDataBinding.rvHistory.adapter = adapter

        // Copies the picked date into selectedCalendar, then repeats the same label, button and
        // load steps as the one-day moves.
        picker = TimePickerBuilder(this) { date, _ ->
            //时间选择后回调
            selectedCalendar.time = date
            val month: Int = selectedCalendar.get(Calendar.MONTH) + 1
            val day: Int = selectedCalendar.get(Calendar.DATE)
            val year: Int = selectedCalendar.get(Calendar.YEAR)

            val todayMonth: Int = todayCalendar.get(Calendar.MONTH) + 1
            val todayDay: Int = todayCalendar.get(Calendar.DATE)
            val todayYear: Int = todayCalendar.get(Calendar.YEAR)
            // The year is part of the comparison, so the same month and day in a different year
            // still shows the back-to-today button.
            if(month == todayMonth && day == todayDay && year == todayYear){
                mDataBinding.tvBackToday.visibility = View.INVISIBLE
            }else{
                mDataBinding.tvBackToday.visibility = View.VISIBLE
            }
            mDataBinding.tvDate.text = "${month}月${day}日"

            // The query carries only the month and day as unpadded strings. For example, March 7
            // becomes "3" and "7", so the year has no effect on which events load.
            mViewModel.loadHistory(month.toString(),day.toString())
        }.setType(booleanArrayOf(false,true,true,false,false,false)) //默认不显示年
            .setSubmitColor(Color.parseColor("#333333")) //年及确定按钮颜色
            .setCancelColor(Color.parseColor("#999999")) //取消按钮颜色
            .setSubCalSize(22) //确定及取消文字大小
            .setTextColorCenter(Color.parseColor("#CF3D41")) //中间选中项文字颜色
            .setTextColorOut(Color.parseColor("#999999"))
            .setItemVisibleCount(5) //可见数量调整，影响整体的高度
            .setLineSpacingMultiplier(3f) //间距
            .setDate(this.selectedCalendar)
            .addOnCancelClickListener { _: View? -> }.build()

        //首次加载的日期
        val month: String = (todayCalendar.get(Calendar.MONTH)+1).toString()
        val day: String = todayCalendar.get(Calendar.DATE).toString()
        mDataBinding.tvDate.text = "${month}月${day}日"
        // The picker opens on the date it was last given, either at build time or by shiftDays.
        mDataBinding.tvDate.setOnClickListener {
            picker.show() //弹出时间选择器
        }
        mDataBinding.ivPreviousDay.setOnClickListener {
            moveToPreviousDay()
        }
        mDataBinding.ivNextDay.setOnClickListener {
            moveToNextDay()
        }
        mDataBinding.tvBackToday.setOnClickListener {
            showToday()

        }

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

    }
    @SuppressLint("SetTextI18n")
    fun moveToNextDay() {
        // Calendar.add rolls over month and year boundaries. For example, December 31 plus one day
        // gives January 1 of the next year, and the label becomes "1月1日".
        selectedCalendar.add(Calendar.DAY_OF_MONTH, 1) // 加一天

        val month: Int = selectedCalendar.get(Calendar.MONTH) + 1
        val day: Int = selectedCalendar.get(Calendar.DATE)
        val year: Int = selectedCalendar.get(Calendar.YEAR)

        val todayMonth: Int = todayCalendar.get(Calendar.MONTH) + 1
        val todayDay: Int = todayCalendar.get(Calendar.DATE)
        val todayYear: Int = todayCalendar.get(Calendar.YEAR)
        if(month == todayMonth && day == todayDay && year == todayYear){
            mDataBinding.tvBackToday.visibility = View.INVISIBLE
        }else{
            mDataBinding.tvBackToday.visibility = View.VISIBLE
        }
        mDataBinding.tvDate.text = "${month}月${day}日"

        mViewModel.loadHistory(month.toString(),day.toString())
    }
    @SuppressLint("SetTextI18n")
    fun moveToPreviousDay() {
        // Steps backward across boundaries in the same way. For example, March 1 of a leap year
        // becomes February 29.
        selectedCalendar.add(Calendar.DAY_OF_MONTH, -1) // 减一天

        val month: Int = selectedCalendar.get(Calendar.MONTH) + 1
        val day: Int = selectedCalendar.get(Calendar.DATE)
        val year: Int = selectedCalendar.get(Calendar.YEAR)

        val todayMonth: Int = todayCalendar.get(Calendar.MONTH) + 1
        val todayDay: Int = todayCalendar.get(Calendar.DATE)
        val todayYear: Int = todayCalendar.get(Calendar.YEAR)
        if(month == todayMonth && day == todayDay && year == todayYear){
            mDataBinding.tvBackToday.visibility = View.INVISIBLE
        }else{
            mDataBinding.tvBackToday.visibility = View.VISIBLE
        }
        mDataBinding.tvDate.text = "${month}月${day}日"

        mViewModel.loadHistory(month.toString(),day.toString())
    }
    override fun isStatusBarDarkFont(): Boolean {
        return false
    }


    /**
     * Adds the offset to the current selectedCalendar, not to today. The result equals today plus
     * the offset only while selectedCalendar still holds today's date, as it does on the first
     * load. Unlike the one-day moves, this method also sets the picker to the new date.
     */
    @SuppressLint("SetTextI18n")
    fun shiftDays(offset: Int) {
        selectedCalendar.add(Calendar.DAY_OF_MONTH, offset)
        val month: Int = selectedCalendar.get(Calendar.MONTH) + 1
        val day: Int = selectedCalendar.get(Calendar.DATE)
        val year: Int = selectedCalendar.get(Calendar.YEAR)

        val todayMonth: Int = todayCalendar.get(Calendar.MONTH) + 1
        val todayDay: Int = todayCalendar.get(Calendar.DATE)
        val todayYear: Int = todayCalendar.get(Calendar.YEAR)
        if(month == todayMonth && day == todayDay && year == todayYear){
            mDataBinding.tvBackToday.visibility = View.INVISIBLE
        }else{
            mDataBinding.tvBackToday.visibility = View.VISIBLE
        }
        mDataBinding.tvDate.text = "${month}月${day}日"

        mViewModel.loadHistory(month.toString(),day.toString())

        picker.setDate(selectedCalendar)
    }


    /**
     * Resets selectedCalendar to today's instant, hides the back-to-today button without checking,
     * and loads today's month and day. It serves both as the initial load path and as the
     * tvBackToday click handler.
     */
    @SuppressLint("SetTextI18n")
    fun showToday() {

        val month: Int = todayCalendar.get(Calendar.MONTH) + 1
        val day: Int = todayCalendar.get(Calendar.DATE)

        selectedCalendar.time = todayCalendar.time
        mDataBinding.tvDate.text = "${month}月${day}日"
        mDataBinding.tvBackToday.visibility = View.INVISIBLE
        mViewModel.loadHistory(month.toString(),day.toString())

    }


}
