/*
 * Binds a multi-type home-page list. Each row carries an itemType, the init table maps that number
 * to a layout, and convert fills the inflated row by the same number: a month calendar with
 * weather and ads, tool grids, a horoscope card, the hourly almanac, festivals, traffic limits,
 * today in history, a fortune sign and a six-day forecast. Clicks either start activities
 * directly, which in several branches needs the adapter's context to be MainActivity, or go
 * through the nested listener interfaces the host registers with the setters. The type 0 bind
 * stores its calendar view in miuiCalendar, and scrollToDate only has an effect after that has
 * happened.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.allen.library.shape.ShapeLinearLayout
import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.CalendarHoliday
import com.jallenia.base.data.bean.CalendarItemData
import com.jallenia.base.data.bean.CommonItemData
import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.SpiritualSwaData
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.UpcomingFestivals
import com.jallenia.base.data.bean.WelfareData
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.almanac.adapter.NewLunarAvoidAdapter
import com.jallenia.calendar.ui.almanac.adapter.TimeAvoidShouldAdapter
import com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity
import com.jallenia.calendar.ui.calendar.activity.HoroscopeActivity
import com.jallenia.calendar.ui.calendar.activity.RestrictionRulesActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotActivity
import com.jallenia.calendar.ui.calendar.activity.TodayInHistoryActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.MoreToolsActivity
import com.jallenia.calendar.ui.weatherdetail.LifeDetailActivity
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.necer.calendar.Miui10Calendar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.io.Serializable
import java.util.Date
import kotlin.math.abs
import unnamed.AdFreeHelper
import unnamed.AdHelper
import unnamed.ConstellationUtils
import unnamed.DateUtils
import unnamed.HolidayCalendarAdapter
import com.nlf.calendar.Lunar
import unnamed.WeatherUtils
import unnamed.click
import unnamed.dp2px
import unnamed.formatMonthDay
import unnamed.getWeekName
import unnamed.isPermissionGranted
import unnamed.span
import unnamed.strToDate

/**
 * 日历适配器
 */
class CalendarAdapter : BaseMultiItemQuickAdapter<CalendarItemData<*>, BaseViewHolder>() {

    /**
     * Host callbacks, stored by the setters below. Every call site in convert uses ?., so while a
     * listener is unset the matching click does nothing.
     */
    private var markerListener: MarkerListener? = null
    private var calendarListener: CalendarListener? = null
    private var constellationListener: ConstellationListener? = null
    private var spiritualListener: SpiritualSignListener? = null
    private var addCityListener: AddCityListener? = null
    private var weatherClickListener: WeatherClickListener? = null

    /**
     * Notified from the calendar change callback installed in the type 0 bind, with the picked
     * date, its Lunar and a year-month label.
     */
    private var dateChangeListener: DateSelectListener? = null

    /**
     * Set on each type 0 bind to that row's calendar view. scrollToDate reads it and does nothing
     * while it is still null.
     */
    private var miuiCalendar: Miui10Calendar? = null

    /**
     * Registers the layout inflated for each itemType, and convert branches on the same numbers.
     * Types 3 and 4 share one layout, as do 16 and 17, so those pairs differ only in how convert
     * fills them.
     */
    init {
        addItemType(0, R.layout.item_calendar_layout)
        addItemType(1, R.layout.item_tools_ad)
        addItemType(
            3,
            R.layout.calendar_common_item_layout
        )
        addItemType(
            4,
            R.layout.calendar_common_item_layout
        )
        addItemType(
            5,
            R.layout.item_constellation_layout
        )
        addItemType(
            6,
            R.layout.item_good_ill_luck_layout
        )
        addItemType(7, R.layout.item_festival_layout)
        addItemType(
            8,
            R.layout.item_traffic_restriction_layout
        )
        addItemType(
            9,
            R.layout.item_spiritual_swab_layout
        )
        addItemType(
            10,
            R.layout.item_history_today_layout
        )
        addItemType(11, R.layout.item_fragment_calendar_calculate_dates)
        addItemType(12, R.layout.item_fragment_calendar_other_tools)
        addItemType(13, R.layout.item_fragment_calendar_encouragement)
        addItemType(14, R.layout.item_fragment_calendar_gregorian_2_lunar)
        addItemType(15, R.layout.item_fragment_calendar_recent_weather)
        addItemType(16, R.layout.item_fragment_calendar_random_joke)
        addItemType(17, R.layout.item_fragment_calendar_random_joke)
        addItemType(18, R.layout.item_info_inquirt_layout)
    }


    /**
     * Each setter replaces any listener of that kind stored before, so there is one receiver per
     * kind. Setting a listener after rows are bound still works, because the click lambdas read
     * the field at tap time, not at bind time.
     */
    fun setMarkerListener(markerListener: MarkerListener) {
        this.markerListener = markerListener
    }

    fun setCalendarListener(onCalendarListener: CalendarListener) {
        this.calendarListener = onCalendarListener
    }

    fun setAddCityListener(listener: AddCityListener) {
        this.addCityListener = listener
    }

    fun setSpiritualListener(listener: SpiritualSignListener) {
        this.spiritualListener = listener
    }

    fun setDateChangeListener(listener: DateSelectListener) {
        this.dateChangeListener = listener
    }

    fun setConstellationListener(listener: ConstellationListener) {
        this.constellationListener = listener
    }

    fun setWeatherClickListener(listener: WeatherClickListener) {
        this.weatherClickListener = listener
    }


    /**
     * Runs on every bind, including the rebind of a recycled holder. Views and listeners that a
     * branch does not touch keep whatever the previous item set on them.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: CalendarItemData<*>,
    ) {
        // Each branch casts item.data to the type it expects. If an item's itemType and data
        // disagree, a ClassCastException is thrown in that branch once the data is used.
        when (item.itemType) {

            //广告
            1 -> {

                // The native ad loads only when the app is not ad-free and the context is a
                // MainActivity. With ad-free on, any ad views already in the container are removed
                // instead.
                if (!ProjectConfig.config.isAdFree) {
                    // 原生广告1
                    val adContent = holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)
                    val mainActivity = context as? MainActivity
                    mainActivity?.let {
                        // A load is requested only if the container is empty or hidden, so
                        // rebinding a row that already shows an ad does not request another one.
                        // The container is made visible right after the request.
                        if (adContent.childCount <= 0 || adContent.visibility == View.GONE) {
                            with(AdHelper) {
                                it.loadMainNativeAd(adContent)
                            }
                            adContent.visibility = View.VISIBLE
                        }
                    }
                } else {
                    val adContent = holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)
                    adContent.removeAllViews()
                }
            }

            // 日历
            0 -> {
                // Unchecked cast. The data is used as CalendarHoliday, which supplies the load
                // flag, the address and the weatherHomeBean read further down.
                val holidayData = (item as CalendarItemData<CalendarHoliday>).data
                val ivFreeAd = holder.getView<AppCompatImageView>(R.id.iv_free_ad)
                val tvTabAlmanacCalendar = holder.getView<AppCompatTextView>(R.id.tv_tab_almanac_calendar)
                if (!ProjectConfig.config.isAdFree) {
                    (context as? MainActivity)?.let { activity ->
                        val adContent = holder.itemView.findViewById<FrameLayout>(R.id.ad_content)
                        // Besides the empty-or-hidden test used for type 1, this ad also needs
                        // holidayData.load to be true. When it is false, nothing is loaded on this
                        // bind.
                        if ((adContent.childCount <= 0 || adContent.visibility == View.GONE) && holidayData.load) {
                            with(AdHelper) {
                                activity.loadMainNativeAd(adContent)
                            }
                            adContent.visibility = View.VISIBLE
                        }
                    }
                    // A tap requires the context to be an AdBaseActivity; otherwise the cast
                    // throws at tap time. AdFreeHelper.enableAdFree runs only from onReward, that
                    // is, after the reward video reports a reward.
                    ivFreeAd.setOnClickListener {
                        val adActivity = context as AdBaseActivity<*, *>
                        // 看完激励视频后免广告
                        with(AdHelper) {
                            adActivity.showRewardVideoAd(onReward = { AdFreeHelper.enableAdFree() })
                        }
                    }
                    ivFreeAd.visibility = View.VISIBLE
                } else {
                    // In ad-free mode the container is emptied and the icon is hidden with GONE,
                    // so it takes no space in the layout.
                    holder.itemView.findViewById<FrameLayout>(R.id.ad_content).removeAllViews()
                    ivFreeAd.visibility = View.GONE
                }
                tvTabAlmanacCalendar.setOnClickListener {
                    calendarListener?.onAlmanacTab()
                }
                holder.getView<AppCompatImageView>(R.id.iv_calendar_add).setOnClickListener {
                    calendarListener?.onAddClick(it)
                }
                // Tapping the calendar content asks MainActivity to switch to tab index 1. With
                // any other context the tap does nothing.
                holder.getView<View>(R.id.cl_content).setOnClickListener {
                    (context as? MainActivity)?.switchTab(1)
                }
                // Holiday data is read from the "holiday" preference and parsed with Gson on every
                // bind, then handed to a new HolidayCalendarAdapter. Gson yields null for a null
                // or empty string, and in that case null is what gets passed on.
                val holidayJson = CacheUtil.getSharedPreferences("holiday")
                val yearByHoliday = Gson().fromJson(holidayJson, YearByHoliday::class.java)
                // Overwritten with this row's view, so scrollToDate always targets the most
                // recently bound calendar.
                miuiCalendar = holder.getView<Miui10Calendar>(R.id.miui10Calendar)
                miuiCalendar?.let { calendarView ->
                    calendarView.setCalendarAdapter(HolidayCalendarAdapter(yearByHoliday))
                    // Each bind installs a new change listener in place of the old one. It updates
                    // the header texts and notifies the host whenever the calendar reports a
                    // non-null localDate. A null localDate leaves everything as it was.
                    calendarView.setOnCalendarChangedListener { _, _, _, localDate, _ ->
                        if (localDate == null) {
                            return@setOnCalendarChangedListener
                        }
                        // localDate.toString() is parsed into a Date and converted to a Lunar.
                        // Both are passed to the host, and the Lunar also feeds the lunar-day,
                        // ShuJiu, Fu and GanZhi texts below.
                        val date = DateUtils.parseDate(localDate.toString())
                        val lunar = Lunar.fromDate(date)
                        // The label joins the year and month without zero padding; for example,
                        // 2024 and 3 give "2024年3月".
                        dateChangeListener?.onDateSelected(
                            date,
                            lunar,
                            "${localDate.year}年${localDate.monthOfYear}月"
                        )
                        // The tab shows the year in 32-size text, followed by a dot and the month;
                        // for example, 2024 and 3 show "2024" then ".3".
                        tvTabAlmanacCalendar.text = span {
                            span(localDate.year.toString()) {
                                textSize(32)
                            }
                            span("." + localDate.monthOfYear)
                        }
                        // Shows the lunar month and day in Chinese numerals, with 月 between them.
                        holder.setText(
                            R.id.tv_today_almanac_day,
                            "${lunar.monthInChinese}月${lunar.dayInChinese}"
                        )
                        LogUtil.d("dev", "localDate：$localDate")
                        LogUtil.d("dev", "date：$date")
                        LogUtil.d("dev", "周：" + lunar.solar.weekInChinese)
                        LogUtil.d("dev", "lunar：" + lunar.toFullString())
                        LogUtil.d("dev", "时间差：" + (date.time - Date().time))
                        // Logs whole days between the selected date and now, rounded down. Example:
                        // 36 hours apart is 129600000 ms, which gives 1 day.
                        LogUtil.d("dev", "difDay：" + abs(date.time - Date().time) / android.text.format.DateUtils.DAY_IN_MILLIS)
                        // The Gregorian date followed by the weekday name that getWeekName returns
                        // for localDate.dayOfWeek.
                        holder.setText(
                            R.id.tv_lunar_first,
                            "${localDate.year}年${localDate.monthOfYear}月${localDate.dayOfMonth}日 " +
                                    getWeekName(localDate.dayOfWeek)
                        )
                        // The second line prefers the ShuJiu period, then the Fu period. It falls
                        // back to the year, month and day GanZhi only when the date lies in
                        // neither. When both are non-null, ShuJiu wins; a ShuJiu at index 3 reads
                        // "·<name>第3天".
                        val shuJiu = lunar.shuJiu
                        val fu = lunar.fu
                        holder.setText(
                            R.id.tv_lunar_second,
                            if (shuJiu != null) {
                                "·${shuJiu.name}第${shuJiu.index}天"
                            } else if (fu != null) {
                                "·${fu}第${fu.index}天"
                            } else {
                                "${lunar.yearGan}${lunar.yearZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日"
                            }
                        )
                    }
                }
                // The no-permission prompt is looked up with getViewOrNull, so with a layout that
                // lacks it, every step touching the prompt is skipped.
                val groupWeather = holder.getView<Group>(R.id.group_weather)
                val llRecentWeatherNoPermission = holder.getViewOrNull<View>(R.id.llRecentWeatherNoPermission)
                // Weather is shown only when both address and weatherHomeBean are present.
                // Otherwise the group turns INVISIBLE, which keeps its space, and the prompt is
                // shown.
                if (holidayData.address != null && holidayData.weatherHomeBean != null) {
                    groupWeather.visibility = View.VISIBLE
                    llRecentWeatherNoPermission?.visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_location).text = holidayData.address.areaName
                    holidayData.weatherHomeBean.let { weatherHomeBean ->
                        val realtimeData = weatherHomeBean.realtimeData
                        WeatherUtils.setWeatherIcon(
                            holder.getView<ImageView>(R.id.iv_weather),
                            realtimeData.skycon
                        )
                        holder.setText(R.id.tv_weather_desc, WeatherUtils.getWeatherDesc(realtimeData.skycon))
                        holder.setText(R.id.tv_temperature, realtimeData.temperature)
                        // The dressing tap forwards the address and the current temperature to
                        // LifeDetailActivity. The area id is sent as a String under "code", and
                        // lifeIndexType is fixed to "dressing".
                        holder.getView<ShapeLinearLayout>(R.id.ll_wear_clothes).setOnClickListener {
                            val intent = Intent(context, LifeDetailActivity::class.java)
                            intent.putExtra("areaName", holidayData.address.areaName)
                            intent.putExtra("code", holidayData.address.areaId.toString())
                            intent.putExtra("lat", holidayData.address.lat)
                            intent.putExtra("lon", holidayData.address.lon)
                            intent.putExtra("lifeIndexType", "dressing")
                            intent.putExtra("tem", realtimeData.temperature)
                            context.startActivity(intent)
                        }
                    }
                } else {
                    groupWeather.visibility = View.INVISIBLE
                    llRecentWeatherNoPermission?.visibility = View.VISIBLE
                }
                // Registered whatever the weather state, so the prompt forwards its taps to
                // weatherClickListener whenever that listener is set.
                llRecentWeatherNoPermission?.click {
                    weatherClickListener?.onClick()
                }
            }
            // 中上工具
            3 -> {

                // Builds the title, a "more" link to MoreToolsActivity and a four-column grid of
                // the item's list. A new CalendarCommonItemAdapter is created and attached on
                // every bind, and the link needs the context to be MainActivity.
                val commonItemData = item as CalendarItemData<CommonItemData<WelfareData>>
                val topitemData = commonItemData.data
                holder.setText(R.id.tv_title, topitemData.title)
                holder.getView<TextView>(R.id.tv_more).setOnClickListener {
                    val intent = Intent(context, MoreToolsActivity::class.java)
                    (context as MainActivity).startActivity(intent)
                }
                val recycleView = holder.getView<RecyclerView>(R.id.recycle_view)
                val toolBoxAdapter = CalendarCommonItemAdapter()
                // 初始化常用小工具
                recycleView.apply {

                    // With nested scrolling off, the grid does not scroll on its own inside the
                    // outer list. The layout manager is replaced on each bind, but the divider is
                    // added only while the view has no decoration, so rebinding does not stack
                    // spacing.
                    this.isNestedScrollingEnabled = false
                    this.layoutManager =
                        StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
                    // 添加分割线
                    if (this.itemDecorationCount == 0) this.addItemDecoration(
                        GridDividerItemDecoration(
                            dp2px(20),
                            dp2px(10),
                            0
                        )
                    )
                    this.adapter = toolBoxAdapter
                }

                // The welfare entries go to the fresh adapter. An empty list leaves the grid empty
                // under the title.
                toolBoxAdapter.setList(topitemData.list)
            }
            // 中下工具
            4 -> {

                // Mirrors type 3 step for step on the same layout, including the single-decoration
                // check, so the two rows stay alike only if both branches change together.
                val commonItemData = item as CalendarItemData<CommonItemData<WelfareData>>
                val topitemData = commonItemData.data
                holder.setText(R.id.tv_title, topitemData.title)
                holder.getView<TextView>(R.id.tv_more).setOnClickListener {
                    val intent = Intent(context, MoreToolsActivity::class.java)
                    (context as MainActivity).startActivity(intent)
                }
                val recycleView = holder.getView<RecyclerView>(R.id.recycle_view)
                val toolBoxAdapter = CalendarCommonItemAdapter()
                recycleView.apply {

                    this.isNestedScrollingEnabled = false
                    this.layoutManager =
                        StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
                    // 添加分割线
                    if (this.itemDecorationCount == 0) this.addItemDecoration(
                        GridDividerItemDecoration(
                            dp2px(20),
                            dp2px(10),
                            0
                        )
                    )
                    this.adapter = toolBoxAdapter
                }
                toolBoxAdapter.setList(topitemData.list)
            }
            //星座
            5 -> {
                // The data must be a ConstellationData. Its fortuneLevel is clamped in place, so
                // the stored item itself is changed.
                val constellationData = item.data as ConstellationData

                val llFortuneLevel = holder.getView<LinearLayout>(R.id.ll_fortune_level)
                //限制0-5等级
                if (constellationData.fortuneLevel > 5) {
                    constellationData.fortuneLevel = 5
                }
                if (constellationData.fortuneLevel < 0) {
                    constellationData.fortuneLevel = 0
                }
                // The row is rebuilt on each bind: old images are removed, then fortuneLevel
                // constellations_level_o images are added, followed by 5 - fortuneLevel
                // constellations_level_w images. After the clamp that makes five in total; a level
                // of 3 gives three _o and two _w, each with a 2dp left margin.
                llFortuneLevel.removeAllViews()
                for (i in 0 until constellationData.fortuneLevel) {
                    val levelImage = ImageView(context)
                    val imageLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    imageLayoutParams.leftMargin = dp2px(2)
                    levelImage.layoutParams = imageLayoutParams
                    levelImage.background =
                        context.resources.getDrawable(R.drawable.constellations_level_o)
                    llFortuneLevel.addView(levelImage)
                }
                for (i in 0 until 5 - constellationData.fortuneLevel) {
                    val levelImage = ImageView(context)
                    val imageLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    imageLayoutParams.leftMargin = dp2px(2)
                    levelImage.layoutParams = imageLayoutParams
                    levelImage.background =
                        context.resources.getDrawable(R.drawable.constellations_level_w)
                    llFortuneLevel.addView(levelImage)
                }

                holder.setText(
                   R.id.tv_paired_constellations,
                    constellationData.paired_constellations
                )
                holder.setText(
                    R.id.tv_lucky_number,
                    constellationData.lucky_number
                )
                holder.setText(
                    R.id.tv_lucky_color,
                    constellationData.lucky_color
                )
                holder.setText(
                    R.id.tv_content,
                    constellationData.content
                )
                // The same index selects both the constellation whose formatCH text is shown and
                // the background image.
                holder.setText(
                    R.id.tv_constellation_date,
                    ConstellationUtils.getConstellation(constellationData.index).formatCH
                )
                ConstellationUtils.setConstellationsBg(
                    holder.getView<ImageView>(R.id.iv_constellation_bg),
                    constellationData.index
                )
                // The change icon, the background image and the date text all call onChange. A tap
                // elsewhere on cl_item opens HoroscopeActivity with the index under
                // "ConstellationIndex"; children that have their own listeners take their taps
                // first.
                holder.getView<ImageView>(R.id.iv_change_constellations)
                    .setOnClickListener {
                        constellationListener?.onChange()
                    }
                holder.getView<ImageView>(R.id.iv_constellation_bg)
                    .setOnClickListener {
                        constellationListener?.onChange()
                    }
                holder.getView<TextView>(R.id.tv_constellation_date)
                    .setOnClickListener {
                        constellationListener?.onChange()
                    }

                val cl_item = holder.getView<ConstraintLayout>(R.id.cl_item)
                cl_item.setOnClickListener {
                    val intent = Intent(context, HoroscopeActivity::class.java)
                    intent.putExtra("ConstellationIndex", constellationData.index)
                    (context as MainActivity).startActivity(intent)
                }
            }
            // 时辰宜忌
            6 -> {
                // Unchecked list cast. A tap anywhere on the row opens TimeAvoidDetailsActivity
                // when the context is a MainActivity.
                val timeAvoidDataList = item.data as MutableList<TimeAvoidData>
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, TimeAvoidDetailsActivity::class.java)
                    (context as? MainActivity)?.startActivity(intent)
                }
                // 时辰宜忌 列表 recyclerView
                val recyclerView = holder.getView<RecyclerView>(R.id.recycle_time_avoid)
                // A new horizontal NewLunarAvoidAdapter and layout manager are attached on every
                // bind. The whole list goes into them, whichever entry is current.
                val timeAvoidAdapter = NewLunarAvoidAdapter(R.layout.item_new_lunar_avoid, null)
                recyclerView.apply {
                    this.layoutManager = LinearLayoutManager(context).apply {
                        this.orientation = LinearLayoutManager.HORIZONTAL
                    }
                    this.adapter = timeAvoidAdapter
                }
                timeAvoidAdapter.setList(timeAvoidDataList)
                // 只展示当前时辰
                for (timeAvoidData in timeAvoidDataList) {
                    // Only the first entry whose isCurrentTime is true fills the detail views; a
                    // null flag counts as not current. If no entry matches, the detail texts, icon
                    // and grids keep what an earlier bind left.
                    if (timeAvoidData.isCurrentTime != true) {
                        continue
                    }
                    holder.setText(
                        R.id.tv_time_avoid,
                        timeAvoidData.tianZhi + timeAvoidData.time + "时" //具体几时
                    )
                    holder.setText(
                        R.id.tv_time,
                        timeAvoidData.solarTime.toString() //公历几点
                    )
                    // Only the exact string "吉" selects the lucky icon. Any other value, null
                    // included, shows the fierce one.
                    if ("吉" == timeAvoidData.jiXiong) {
                        holder.setBackgroundResource(
                            R.id.img_fierce_lucky,
                            R.drawable.icon_avoid_details_lucky
                        )
                    } else {
                        holder.setBackgroundResource(
                            R.id.img_fierce_lucky,
                            R.drawable.icon_avoid_details_fierce
                        )
                    }
                    // lunar is nullable. When it is null, the yi and ji grids below fall back to
                    // empty lists.
                    val lunar = timeAvoidData.lunar
                    //刑冲
                    holder.setText(
                        R.id.tv_rush,
                        "冲" + lunar?.chongAnimal +
                                "(" + lunar?.chongGan + lunar?.chongZhi + ")" +
                                "煞" + lunar?.sha
                    )
                    holder.setText(R.id.tv_god,
                        "财神-" + lunar?.caiShenPosition
                                + " 喜神-" + lunar?.xiShenPosition
                                + " 福神-" + lunar?.fuShenPosition
                                + " 阳贵-" + lunar?.yangGuiPosition
                    )

                    // Yi entries fill recycle_should and ji entries fill recycle_avoid. Each is a
                    // six-column grid with a new TimeAvoidShouldAdapter created on every bind.
                    val recycleShould =
                        holder.getView<RecyclerView>(R.id.recycle_should)
                    recycleShould.layoutManager = GridLayoutManager(context, 6)
                    val shouldAdapter = TimeAvoidShouldAdapter(R.layout.item_time_avoid_should_avoid, null)
                    recycleShould.adapter = shouldAdapter
                    shouldAdapter.setList(lunar?.yiList ?: arrayListOf())
                    val recycleAvoid = holder.getView<RecyclerView>(R.id.recycle_avoid)
                    recycleAvoid.layoutManager = GridLayoutManager(context, 6)
                    val avoidAdapter = TimeAvoidShouldAdapter(R.layout.item_time_avoid_should_avoid, null)
                    recycleAvoid.adapter = avoidAdapter
                    avoidAdapter.setList(lunar?.jiList ?: arrayListOf())
                    // Stops after the current entry, so later entries cannot overwrite its
                    // details.
                    break
                }

            }


            7 -> {
                // Each holder is set up once: a null layoutManager marks a view not yet set up,
                // and only then are the adapter, layout manager and the 10dp transparent divider
                // used as spacing added. Later binds reuse that adapter and just replace its list.
                val festivalList = item.data as List<UpcomingFestivals>
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, FestivalAndSolarTermActivity::class.java)
                    (context as MainActivity).startActivity(intent)
                }
                // 下个节日日期 列表
                val festivalRecyclerView =
                    holder.getView<RecyclerView>(R.id.festival_recyclerView)
                if (festivalRecyclerView.layoutManager == null) {
                    val festivalAdapter = FestivalAdapter(R.layout.festival_child_item_layout, null)
                    festivalRecyclerView.layoutManager = LinearLayoutManager(
                        festivalRecyclerView.context
                    ).apply {
                        this.orientation = LinearLayoutManager.VERTICAL
                    }
                    festivalRecyclerView.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(festivalRecyclerView.context)
                            .size(dp2px(10))
                            .color(festivalRecyclerView.context.resources.getColor(R.color.transparent))
                            .build()
                    )
                    festivalRecyclerView.adapter = festivalAdapter
                }
                (festivalRecyclerView.adapter as? FestivalAdapter)?.setList(festivalList)
            }
            //车辆限行
            8 -> {
                // The listener reads item.data at tap time and opens RestrictionRulesActivity only
                // when there are at least two limits, the same condition that shows the two-day
                // panel below. The data goes in under "trafficRestriction_data" as Serializable,
                // so the cast throws on tap if the result type does not implement it.
                holder.itemView.setOnClickListener {
                    val trafficRestriction =
                        item.data as TrafficRestrictionResult


                    if (trafficRestriction.limits.size >= 2) {
                        val intent =
                            Intent(this.context, RestrictionRulesActivity::class.java)
                        // 数据放入Activity
                        item.data.let {
                            intent.putExtra("trafficRestriction_data", it as Serializable)
                        }
                        (context as? MainActivity)?.startActivity(intent)
                    }

                }
                val trafficRestrictionResult = item.data as TrafficRestrictionResult
                holder.setText(R.id.tv_title, "车辆限行")
                // A non-empty city shows the city chip with its name. An empty city hides the chip
                // with GONE.
                if (trafficRestrictionResult.city.length > 0) {

                    holder.getView<ShapeLinearLayout>(R.id.ll_city).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_city)
                        .text = trafficRestrictionResult.city
                } else {
                    holder.getView<ShapeLinearLayout>(R.id.ll_city)
                        .visibility = View.GONE
                }
                //两天限行日期
                if (trafficRestrictionResult.limits.size < 2) {
                    // With fewer than two limits, the detail panel is hidden and the add-city
                    // panel is shown. The title switches to the longer prompt when no city is set.
                    holder.setVisible(R.id.cl_traffic_deTail, false)
                    holder.setVisible(R.id.cl_add_city, true)

                    // 设置数据

                    if (trafficRestrictionResult.city.length > 0) {
                        holder.setText(R.id.tv_title, "车辆限行")
                    } else {
                        holder.setText(R.id.tv_title, "有车一族请关注限行信息")
                    }

                } else {
                    // With two or more limits, only the first two are shown, as two dated rows.
                    // Each date string goes through strToDate and then formatMonthDay.
                    holder.setVisible(R.id.cl_traffic_deTail, true)
                    holder.setVisible(R.id.cl_add_city, false)

                    val trafficRestriction_1 =
                        trafficRestrictionResult.limits[0]
                    val trafficRestriction_2 =
                        trafficRestrictionResult.limits[1]
                    val strToDate1 = strToDate(trafficRestriction_1.date)
                    val strToDate2 = strToDate(trafficRestriction_2.date)

                    holder.setText(R.id.tv_data1, formatMonthDay(strToDate1))

                    holder.setText(R.id.tv_data2, formatMonthDay(strToDate2))
                    val flContainer1 = holder.getView<FlexboxLayout>(R.id.fl_data1)
                    val flContainer2 = holder.getView<FlexboxLayout>(R.id.fl_data2)
                    // An entry made only of digits, such as "4", becomes a 32dp white circle with
                    // red bold text. Any other entry, such as "A" or "4和9", is shown as plain
                    // white bold text at its natural size. Both kinds get 10dp margins at start
                    // and end.
                    flContainer1.removeAllViews()
                    for (value1 in trafficRestriction_1.plates) {
                        if (value1.matches(Regex("\\d+"))) {
                            val tv1 = TextView(context)
                            val layoutParams = FlexboxLayout.LayoutParams(
                                dp2px(32),
                                dp2px(32)
                            )
                            layoutParams.marginStart = dp2px(10)
                            layoutParams.marginEnd = dp2px(10)
                            tv1.apply {
                                this.layoutParams = layoutParams
                                this.gravity = Gravity.CENTER
                                setTextColor(Color.parseColor("#FFDC0308"))
                                textSize = 17f
                                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                setBackgroundResource(R.drawable.shape_circle_white)
                                text = value1
                            }
                            flContainer1.addView(tv1)
                        } else {
                            val tv1 = TextView(context)
                            val layoutParams = FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.marginStart = dp2px(10)
                            layoutParams.marginEnd = dp2px(10)
                            tv1.apply {
                                this.layoutParams = layoutParams
                                this.gravity = Gravity.CENTER
                                setTextColor(Color.WHITE)
                                textSize = 17f
                                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                text = value1
                            }
                            flContainer1.addView(tv1)
                        }

                    }
                    // flContainer2 is cleared here, ahead of its own loop below. The placeholder
                    // for an empty first-day list is added to flContainer1.
                    flContainer2.removeAllViews()
                    // An empty plate list shows the text "不限行" in place of the circles.
                    if (trafficRestriction_1.plates.isEmpty()) {
                        val tv1 = TextView(context)
                        val layoutParams = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.marginStart = dp2px(10)
                        layoutParams.marginEnd = dp2px(10)
                        tv1.apply {
                            this.layoutParams = layoutParams
                            this.gravity = Gravity.CENTER
                            setTextColor(Color.WHITE)
                            textSize = 17f
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            text = "不限行"
                        }
                        flContainer1.addView(tv1)
                    }
                    for (value2 in trafficRestriction_2.plates) {
                        if (value2.matches(Regex("\\d+"))) {
                            val tv1 = TextView(context)
                            val layoutParams = FlexboxLayout.LayoutParams(
                                dp2px(32),
                                dp2px(32)
                            )
                            layoutParams.marginStart = dp2px(10)
                            layoutParams.marginEnd = dp2px(10)

                            tv1.apply {
                                this.layoutParams = layoutParams
                                this.gravity = Gravity.CENTER
                                setTextColor(Color.parseColor("#FFDC0308"))
                                textSize = 17f
                                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                setBackgroundResource(R.drawable.shape_circle_white)
                                text = value2
                            }
                            flContainer2.addView(tv1)
                        } else {
                            val tv1 = TextView(context)
                            val layoutParams = FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.marginStart = dp2px(10)
                            layoutParams.marginEnd = dp2px(10)

                            tv1.apply {
                                this.layoutParams = layoutParams
                                this.gravity = Gravity.CENTER
                                setTextColor(Color.WHITE)
                                textSize = 17f
                                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                text = value2
                            }
                            flContainer2.addView(tv1)
                        }
                    }
                    // The same placeholder for the second day, added to flContainer2.
                    if (trafficRestriction_2.plates.isEmpty()) {
                        val tv1 = TextView(context)
                        val layoutParams = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.marginStart = dp2px(10)
                        layoutParams.marginEnd = dp2px(10)
                        tv1.apply {
                            this.layoutParams = layoutParams
                            this.gravity = Gravity.CENTER
                            setTextColor(Color.WHITE)
                            textSize = 17f
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            text = "不限行"
                        }
                        flContainer2.addView(tv1)
                    }
                }


                // The add-city panel and the set-city text both forward to onAddCity. Both are
                // registered on every bind, whether or not the panel is visible.
                holder.getView<ConstraintLayout>(R.id.cl_add_city).setOnClickListener {

                    addCityListener?.onAddCity()

                }
                holder.getView<View>(R.id.tv_set_city).setOnClickListener {
                    addCityListener?.onAddCity()
                }
            }
            //历史上的今天
            10 -> {
                // The "more" link opens TodayInHistoryActivity when the context is a MainActivity.
                holder.getView<View>(R.id.tv_more).setOnClickListener {
                    val intent = Intent(context, TodayInHistoryActivity::class.java)
                    (context as? MainActivity)?.startActivity(intent)
                }
                holder.setText(
                    R.id.tv_history_today_date,
                    (item.data as TodayInHistoryData).dayMonth
                )
                val tv_history_today_data1 =
                    holder.getView<TextView>(R.id.tv_history_today_data1)
                val tv_history_today_data2 =
                    holder.getView<TextView>(R.id.tv_history_today_data2)
                // With two or more events, the first two are shown and view, fl_point and
                // shapeConstraintLayout become visible. With exactly one, only the first line is
                // filled and those three views are hidden. With none, the three are hidden and
                // tv_history_today_data1 keeps its previous text.
                if ((item.data as TodayInHistoryData).list.size > 1) {
                    val second =
                        (item.data as TodayInHistoryData).list[1]
                    val first =
                        (item.data as TodayInHistoryData).list[0]
                    // Each line is the event year in bold gray with 年 appended, then the title.
                    // For example, a date of 1949 shows "1949年" followed by the title.
                    tv_history_today_data1.text = span {
                        span("${first.date}年") {
                            textColor(Color.parseColor("#FF666666"))
                            typeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        }
                        span(first.title)
                    }
                    tv_history_today_data2.text = span {
                        span("${second.date}年") {
                            textColor(Color.parseColor("#FF666666"))
                            typeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        }
                        span(second.title)
                    }
                    holder.setVisible(R.id.view, true)
                    holder.setVisible(R.id.fl_point, true)
                    holder.setVisible(R.id.shapeConstraintLayout, true)
                } else if ((item.data as TodayInHistoryData).list.size == 1) {
                    val first =
                        (item.data as TodayInHistoryData).list[0]
                    tv_history_today_data1.text = span {
                        span("${first.date}年") {
                            textColor(Color.parseColor("#FF666666"))
                            typeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        }
                        span(first.title)
                    }
                    holder.setVisible(R.id.view, false)
                    holder.setVisible(R.id.fl_point, false)
                    holder.setVisible(R.id.shapeConstraintLayout, false)
                } else {
                    holder.setVisible(R.id.view, false)
                    holder.setVisible(R.id.fl_point, false)
                    holder.setVisible(R.id.shapeConstraintLayout, false)
                }


            }
            //好运签
            9 -> {
                // The fortune label is wrapped in corner brackets, so a jixiong of "上" shows as
                // "【上】".
                val sign = (item.data as SpiritualSwaData).sign
                holder.setText(R.id.tv_7, "【" + sign.jixiong + "】")
                holder.setText(R.id.tv_6, sign.biaoti)
                // 去掉引号和方括号后按逗号拆分签诗
                val extractedValues = mutableListOf<String>()
                // A qianshi of ["a","b","c","d"] yields a, b, c and d. A comma inside a line also
                // splits that line, an empty qianshi yields one empty entry, and a null qianshi
                // leaves the list empty.
                sign.qianshi?.let { qianshi ->
                    val qianshiString = qianshi.replace("\"", "")
                    val strCopyTemp = qianshiString.replace("[", "")
                    val strArr = strCopyTemp.replace("]", "").split(",")
                    var i = 0
                    val n = strArr.size
                    while (i < n) {
                        extractedValues.add(strArr[i])
                        i++
                    }
                }
                // The first four lines go to tv_5, tv_4, tv_3 and tv_2, in that order. Lines past
                // the fourth are dropped, and a shorter list leaves the remaining views with their
                // previous text.
                if (extractedValues.size > 0) {
                    holder.setText(R.id.tv_5, extractedValues[0])
                }
                if (extractedValues.size > 1) {
                    holder.setText(R.id.tv_4, extractedValues[1])
                }
                if (extractedValues.size > 2) {
                    holder.setText(R.id.tv_3, extractedValues[2])
                }
                if (extractedValues.size > 3) {
                    holder.setText(R.id.tv_2, extractedValues[3])
                }
                // Opening the details is wired only for a sign whose id is non-zero. It passes the
                // stored `dbInsertId`, not the sign id.
                if (sign.id != 0) {
                    holder.getView<ImageView>(R.id.iv_1)
                        .setOnClickListener {
                            spiritualListener?.onOpenDetails((item.data as SpiritualSwaData).dbInsertId)
                        }
                }
                // The change-lot text opens SmartLotActivity when the context is a MainActivity.
                holder.getView<TextView>(R.id.tv_change_lot)
                    .setOnClickListener {
                        val intent = Intent(context, SmartLotActivity::class.java)
                        (context as? MainActivity)?.startActivity(intent)
                    }
            }

            // 日期计算
            11 -> {
                // Each bind of this type only shows a short toast and sets up no views.
                ToastUtil.showShort("工具隐藏")
            }

            // 其他工具
            12 -> {
                // The three entries are fetched with getViewOrNull, so a layout that lacks one of
                // them skips that entry. A tap on any of them only shows a toast.
                val itemOtherToolsRqjgAny = holder.getViewOrNull<View>(R.id.item_other_tools_rqjg_any)
                val itemOtherToolsSjzhAny =
                    holder.getViewOrNull<View>(R.id.item_other_tools_sjzh_any)
                val itemOtherToolsGlznlAny =
                    holder.getViewOrNull<View>(R.id.item_other_tools_glznl_any)

                itemOtherToolsRqjgAny?.click {
                    ToastUtil.showShort("工具隐藏")
                }
                itemOtherToolsSjzhAny?.click {
                    ToastUtil.showShort("工具隐藏")
                }
                itemOtherToolsGlznlAny?.click {
                    ToastUtil.showShort("工具隐藏")
                }
            }

            // 鼓励
            13 -> {
                // The toast appears during the bind itself, once for each bind, whenever the
                // container exists.
                val flContainerEncouragement =
                    holder.getViewOrNull<View>(R.id.fl_container_encouragement)
                if (flContainerEncouragement != null) {
                    ToastUtil.showShort("工具隐藏")
                }
            }
            // 格里高利历转农历
            14 -> {
                // A tap on the converter entry only shows a toast. A layout without that entry
                // binds nothing.
                val clGregorian2Lunar = holder.getViewOrNull<View>(R.id.clGregorian2Lunar)
                clGregorian2Lunar?.click {
                    ToastUtil.showShort("工具隐藏")
                }
            }
            // 近期天气
            15 -> {

                // 查看更多
                val tvMoreWeather = holder.getViewOrNull<View>(R.id.tvMoreWeather)
                // All three views are optional. A layout missing one of them skips every step that
                // touches it.
                val llRecentWeather = holder.getViewOrNull<LinearLayout>(R.id.llRecentWeather)
                // 没有权限，查看近期天气
                val llRecentWeatherNoPermission = holder.getViewOrNull<View>(R.id.llRecentWeatherNoPermission)

                // Local helper shared by both click targets, so the "more" link and the prompt
                // behave the same way.
                fun viewMoreWeatherOnClick(){
                    weatherClickListener?.onClick()
                }

                tvMoreWeather?.click { viewMoreWeatherOnClick()}
                llRecentWeatherNoPermission?.click { viewMoreWeatherOnClick()}

                // 有定位权限时显示近期天气
                if (isPermissionGranted(context, ACCESS_FINE_LOCATION)) {
                    // With fine location granted, the forecast strip is rebuilt from scratch.
                    // Without it, this block is skipped and both views keep their earlier
                    // visibility.
                    llRecentWeatherNoPermission?.visibility = View.GONE
                    llRecentWeather?.visibility = View.VISIBLE
                    // 添加布局
                    llRecentWeather?.removeAllViews()
                    // One LayoutParams instance, with zero width and weight 1, is reused for every
                    // day column, so the six columns split the width equally.
                    val layoutParamsDays = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    // The loop reads indices 0 through 5, so a non-empty dailyList needs at least
                    // six entries. An empty list switches back to the prompt.
                    val dailyList = (item.data as HomeWeatherTotalData).weatherHomeBean.weatherDailyList
                    if (dailyList.isNotEmpty()) {
                        // 动态添加VIew至LinearLayout容器中
                        for (i in 0 until 6) {
                            val dailyBean = dailyList[i]
                            val llWeatherDay = LinearLayout(context)
                            llWeatherDay.gravity = Gravity.CENTER_HORIZONTAL
                            llWeatherDay.orientation = LinearLayout.VERTICAL
                            // 动态添加文本控件方式,星期几
                            val tvWeatherWeek = TextView(context).apply {
                                textSize = 14f
                                setTextColor("#333333".toColor())
                                // getDayLabel receives i - 1, so the first column passes -1 and
                                // the sixth passes 4.
                                text = DateUtils.getDayLabel(i - 1)
                                gravity = Gravity.CENTER  // 居中对齐
                            }
                            llWeatherDay.addView(tvWeatherWeek)
                            // 动态添加图片控件方式
                            val ivWeatherNature = ImageView(context)
                            val layoutParamsIcon = LinearLayout.LayoutParams(
                                dp2px(28),
                                dp2px(28)
                            )
                            layoutParamsIcon.setMargins(
                                0,
                                dp2px(14),
                                0,
                                dp2px(9)
                            )
                            // 设置主要的属性
                            ivWeatherNature.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            // level_weather is set first, then setSkyconIcon applies the day's
                            // morningSkyconNum to that same image.
                            ivWeatherNature.setImageResource(R.drawable.level_weather)
                            llWeatherDay.addView(ivWeatherNature, layoutParamsIcon)
                            WeatherUtils.setSkyconIcon(ivWeatherNature, dailyBean.morningSkyconNum)

                            // 温度
                            val tvWeatherDayMax = TextView(context)
                            tvWeatherDayMax.textSize = 14f
                            tvWeatherDayMax.setTextColor("#333333".toColor())
                            tvWeatherDayMax.typeface = (Typeface.DEFAULT_BOLD)
                            // Shows the low, then the high; for example, 12 and 20 give "12°~20°".
                            // The view is named for the maximum but holds both values.
                            tvWeatherDayMax.text = dailyBean.minTemperature.toString() + "°" + "~" + dailyBean.maxTemperature.toString() + "°"
                            tvWeatherDayMax.gravity = Gravity.CENTER  // 居中对齐
                            llWeatherDay.addView(tvWeatherDayMax)

                            llRecentWeather?.addView(llWeatherDay, layoutParamsDays)
                        }
                    } else {
                        llRecentWeatherNoPermission?.visibility = View.VISIBLE
                        llRecentWeather?.visibility = View.GONE
                    }
                }


            }

            // Shows a toast on each bind, as type 17 does on the same layout.
            16 -> {
                ToastUtil.showShort("工具隐藏")
            }
            // 随机笑话
            17 -> {
                ToastUtil.showShort("工具隐藏")
            }

            //信息查询
            18 -> {
                // Both entries are optional, and a tap on either only shows a toast.
                val tv_info_inquirt1 = holder.getViewOrNull<View>(R.id.tv_info_inquirt1)
                val tv_info_inquirt2  = holder.getViewOrNull<View>(R.id.tv_info_inquirt2)
                tv_info_inquirt1?.click {
                    ToastUtil.showShort("工具隐藏")
                }
                tv_info_inquirt2?.click {
                    ToastUtil.showShort("工具隐藏")
                }
            }
        }
    }


    /**
     * Host callback from the calendar change listener. date and lunar describe the same day, and
     * yearMonth is the unpadded label, such as "2024年3月".
     */
    interface DateSelectListener {
        fun onDateSelected(
            date: Date,
            lunar: Lunar,
            yearMonth: String
        )
    }


    interface MarkerListener

    /**
     * onAlmanacTab fires from the year-month tab text. onAddClick fires from the add icon and
     * receives that icon view.
     */
    interface CalendarListener {

        fun onAlmanacTab()

        fun onAddClick(view: View)
    }

    /**
     * Fired by any of the three change targets in the constellation row.
     */
    interface ConstellationListener {
        fun onChange()
    }

    /**
     * Receives the stored `dbInsertId` of the sign whose details to open.
     */
    interface SpiritualSignListener {
        fun onOpenDetails(dbInsertId: Long)
    }

    /**
     * Fired from both the add-city panel and the set-city text of the traffic row.
     */
    interface AddCityListener {
        fun onAddCity()
    }

    /**
     * Fired from the prompt in the calendar row, and from both the "more" link and the prompt in
     * the forecast row.
     */
    interface WeatherClickListener {
        fun onClick()
    }

    /**
     * Returns the row's own itemType, the same number that the init table and the branches of
     * convert use.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    // 日历跳转到指定日期
    fun scrollToDate(date: Date) {
        // Formats the date with DateUtils.formatDate and asks the last bound calendar to jump to
        // it. Does nothing until a type 0 row has been bound.
        miuiCalendar?.jumpDate(DateUtils.formatDate(date))
    }


}
