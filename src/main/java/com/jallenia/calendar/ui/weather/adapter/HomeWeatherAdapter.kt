/*
 * Drives a multi-section weather home list in which each item's itemType picks one of seven
 * layouts and convert hands the holder to the matching bind method. Every bind method reads the
 * one shared weatherData value, and does nothing when that value or the sub-object it needs is
 * null. Several binds create nested adapters for horizontal or grid lists, and the ad-slot bind
 * keeps its containers so showAdLayouts and hideAdLayouts can toggle them later. Click handlers
 * put the selected place's name, id and coordinates into an Intent and launch it through the host
 * activity that getHostActivity picks.
 */
package com.jallenia.calendar.ui.weather.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeLinearLayout
import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.FeedbackActivity
import com.jallenia.calendar.ui.weather.activity.WeatherActivity
import com.jallenia.calendar.ui.weatherdetail.FortyWeatherActivity
import com.jallenia.calendar.ui.weatherdetail.LifeDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherLineActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherWarningActivity
import com.jallenia.calendar.weight.SunAnimationView
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AdManager
import unnamed.DateUtils
import unnamed.EventStatistics
import unnamed.HomeEntryConfig
import unnamed.TextIconHelper
import unnamed.WeatherUtils

/**
 * Passing null to the base adapter starts it with no item list, so the items must be supplied
 * later through the base class's data methods.
 */
class HomeWeatherAdapter(
    private val childFragmentManager: FragmentManager,
) : BaseMultiItemQuickAdapter<HomeWeatherItemData, BaseViewHolder>(null) {
    init {
        // These numbers must match the branches in convert, so adding a section needs both a
        // layout registered here and a bind branch there.
        addItemType(0, R.layout.item_weather_top_new)// 顶部天气信息
        addItemType(1, R.layout.item_tools_ad) // 广告模块
        addItemType(2, R.layout.item_weather_time_weather)// 分时天气
        addItemType(3, R.layout.item_weather_fifteen_weather)// 近期天气
        addItemType(4, R.layout.home_item_weather_forty_weather)// 40天天气趋势
        addItemType(5, R.layout.item_weather_life)//生活建议
        addItemType(6, R.layout.item_weather_moon)// 日出日落及月出月落，查看日月升时的位置
    }

    /**
     * Read at bind time and again inside click handlers, so a click uses whatever data is stored
     * when it fires, not when the row was bound.
     */
    private var weatherData: HomeWeatherTotalData? = null
    /**
     * Each of these nested adapters is replaced by a new instance every time its section is bound,
     * so the field holds only the most recent one.
     */
    private var timeWeatherAdapter: HomeWeatherLineAdapter? = null
    private var recentLineAdapter: RecentWeatherLineAdapterV2? = null
    private var lifeStatusAdapter: LifeStatusAdapter? = null
    /**
     * Stays null until setOnAudioPlayListener is called, and while it is null a tap on the audio
     * icon does nothing.
     */
    private var audioPlayListener: OnAudioPlayListener? = null
    /**
     * Launches only when both weatherData and its selectPlace are present. Unlike the other pages,
     * the area id is sent as a String here.
     */
    private fun startLifeDetail(lifeIndexType: String?) {
        weatherData?.let {
            it.selectPlace?.let { selectPlace ->
                val intent = Intent(context, LifeDetailActivity::class.java)
                intent.putExtra("areaName", selectPlace.areaName)
                intent.putExtra("code", selectPlace.areaId.toString())
                intent.putExtra("lat", selectPlace.lat)
                intent.putExtra("lon", selectPlace.lon)
                intent.putExtra("lifeIndexType", lifeIndexType)

                // The temperature extra is put as null when there is no realtime data.
                var tem: String? = null
                if (weatherData?.weatherHomeBean?.realtimeData != null) {
                    tem = weatherData?.weatherHomeBean?.realtimeData?.temperature
                }
                intent.putExtra("tem", tem)
                getHostActivity().startActivity(intent)
            }
        }
    }

    /**
     * Called only from the forty-day row's click, after the ad flow reports that it has finished.
     */
    private fun openFortyWeatherPage() {
        weatherData?.let {
            it.selectPlace?.let { selectPlace ->
                val intent = Intent(context, FortyWeatherActivity::class.java)
                intent.putExtra("city", selectPlace.areaName)
                intent.putExtra("code", selectPlace.areaId)
                intent.putExtra("lat", selectPlace.lat)
                intent.putExtra("lon", selectPlace.lon)
                getHostActivity().startActivity(intent)
            }
        }

    }

    /**
     * 计算温度范围，上下各留1度用于图表显示
     */
    private fun computeTemperatureRange(futureWeatherList: ArrayList<WeatherDailyBeanV2.ItemFutureWeatherV2>) {
        // The bounds start empty, so the range is the readings' own. Readings 12..25 give 11..26.
        // Readings -8..-2 give -9..-1.
        var maxTemperature = Int.MIN_VALUE
        // If no reading converts (an empty list, or every conversion throws), the bounds stay at
        // their start values, and the adapter gets a max of Int.MIN_VALUE+1 and a min of
        // Int.MAX_VALUE-1.
        var minTemperature = Int.MAX_VALUE
        futureWeatherList.forEach {
            try {
                // A reading whose conversion throws is skipped by the empty catch and does not
                // affect either bound.
                val temperature = it.temperature.toInt()
                if (temperature > maxTemperature) {
                    maxTemperature = temperature
                }
                if (temperature < minTemperature) {
                    minTemperature = temperature
                }
            } catch (e: Exception) {

            }
        }
        // These setters are null-safe calls, so bindTimeWeather must create timeWeatherAdapter
        // before calling this method or the range is silently dropped.
        timeWeatherAdapter?.setMaxValue(maxTemperature + 1)
        timeWeatherAdapter?.setMinValue(minTemperature - 1)

    }

    /**
     * 获取当前宿主Activity
     */
    private fun getHostActivity(): AdBaseActivity<*, *> {
        // The cast throws ClassCastException if the adapter's context is not the activity class
        // that the entry config selects.
        return if (HomeEntryConfig.isWeatherEntry()) {
            context as WeatherActivity
        } else {
            context as MainActivity
        }
    }

    //绑定分时天气信息
    private fun bindTimeWeather(holder: BaseViewHolder) {
        // A fresh line adapter and layout manager are set up on every bind of this row, and any
        // earlier instance is replaced.
        weatherData?.let {
            it.selectDayData?.let { weatherDailyBean ->
                timeWeatherAdapter = HomeWeatherLineAdapter(arrayListOf(), true)
                timeWeatherAdapter?.setOnItemClickListener { _, _, _ ->
                    onRecentItemClick()
                }
                holder.getView<RecyclerView>(R.id.recycle_time_weather).layoutManager =
                    LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false).apply {
                        setInitialPrefetchItemCount(7)
                    }
                holder.getView<RecyclerView>(R.id.recycle_time_weather).adapter = timeWeatherAdapter

                //计算图表温度范围
                computeTemperatureRange(weatherDailyBean.futureWeatherList)
                val list = weatherDailyBean.futureWeatherList
                // Keeps only the last N entries, where N is the number of hour slots from now. For
                // example, 48 entries and 20 slots keep indices 28 to 47. subList throws if N is
                // larger than the list. The chart range above was computed from the whole list,
                // not just this tail.
                val filterList = list.subList(list.size - DateUtils.getHourSlotsFromNow().size, list.size)
                timeWeatherAdapter?.setNewInstance(filterList)
                timeWeatherAdapter?.notifyItemInserted(0)
            }
        }

        // Date(long) treats sunrise and sunset as epoch milliseconds, and SimpleDateFormat renders
        // them in the device's default time zone.
        weatherData?.let {
            it.weatherHomeBean?.let { weatherHomeBean ->
                val timeFormat = SimpleDateFormat("HH:mm")
                val sunrise = weatherHomeBean.sunrise
                val sunset = weatherHomeBean.sunset
                holder.setText(R.id.tv_sunrise, timeFormat.format(Date(sunrise)))
                holder.setText(R.id.tv_sunset, timeFormat.format(Date(sunset)))
            }
        }
    }

    //绑定广告位
    private fun bindAdSlot(holder: BaseViewHolder, data: HomeWeatherItemData) {
        // The ad loads only when weatherHomeBean is present, even though none of its fields are
        // read here.
        weatherData?.let {
            it.weatherHomeBean?.let { weatherHomeBean ->
                if (data.position == 1) {
                    adLayoutFirst = holder.getView<LinearLayout>(R.id.ll_ad_content)
                }
                if (data.position == 4) {
                    adLayoutFourth = holder.getView<LinearLayout>(R.id.ll_ad_content)
                }
                if (data.position == 7) {
                    adLayoutSeventh = holder.getView<LinearLayout>(R.id.ll_ad_content)
                }
                val adContentLayout: LinearLayout = holder.getView<LinearLayout>(R.id.ll_ad_content)

                // Loads only into an empty or hidden container, so rebinding a slot that is
                // already filled and visible does not request another ad.
                if (adContentLayout.childCount <= 0 || (adContentLayout.visibility == View.GONE)) {
                    // This cast is unchecked and throws if the context is not an AdBaseActivity.
                    AdManager.loadAd(context as AdBaseActivity<*, *>, adContentLayout)
                }
            }
        }
    }

    //绑定顶部天气信息
    private fun bindTopWeather(holder: BaseViewHolder) {
        weatherData?.let {
            it.weatherHomeBean?.let { weatherHomeBean ->
                WeatherUtils.loadBackground(
                    holder.getView<ImageView>(R.id.iv_bg_top_img),
                    weatherHomeBean.realtimeData.skycon
                )
                val realtimeData = weatherHomeBean.realtimeData

                //主界面温度等信息
                holder.setText(R.id.tv_temperature, realtimeData.temperature)

                val skyconDesc = WeatherUtils.getWeatherDesc(realtimeData.skycon)
                holder.setText(com.jallenia.ad.R.id.tv_desc, skyconDesc)

                // A speed above zero becomes a level string, for example 3 gives "3级". Zero or a
                // negative speed gives "微风".
                val windLevel = if (realtimeData.windSpeed > 0) {
                    "${realtimeData.windSpeed}级"
                } else {
                    "微风"
                }
                holder.setText(R.id.tv_quality, "空气${WeatherUtils.airQualityDesc(realtimeData.aqiEnum)}${realtimeData.aqi}")

                holder.setText(R.id.tv_weather_today, WeatherUtils.getWeatherDesc(realtimeData.skycon))
                holder.setText(R.id.tv_wind_level, "${realtimeData.windDirection} $windLevel")
                holder.setText(R.id.tv_wet, "湿度 ${realtimeData.humidity}")
                WeatherUtils.setWeatherIcon(holder.getView<ImageView>(R.id.iv_status_long), realtimeData.skycon)

                WeatherUtils.setWeatherIcon(holder.getView<ImageView>(R.id.iv_weather_logo), realtimeData.skycon)


                // The alert banner is hidden when the short title is empty. Its click handler
                // below is still attached.
                if (realtimeData.alertShortTitle.isEmpty()) {
                    holder.setVisible(R.id.tv_notice, false)
                } else {
                    holder.setVisible(R.id.tv_notice, true)
                    holder.setText(R.id.tv_notice, realtimeData.alertShortTitle)
                }
                if (TextUtils.isEmpty(realtimeData.skyconDescription)) {
                    holder.setVisible(R.id.rl_rain_notice, false)
                } else {
                    holder.setVisible(R.id.rl_rain_notice, true)
                    holder.setText(R.id.tv_rain_status, realtimeData.skyconDescription)
                }

                //绑定当日及次日天气信息
                weatherHomeBean.weatherDailyList?.let {
                    // At least three daily entries are required. Index 1 is used as today and
                    // index 2 as tomorrow, and index 0 is not read here.
                    if (it.size > 2) {
                        val todayData: WeatherHomeBean.ItemDailyBean = it[1]
                        val tomorrowData: WeatherHomeBean.ItemDailyBean = it[2]

                        val morningSkyText = WeatherUtils.skyconDesc(tomorrowData.morningSkyconNum)
                        val afternoonSkyText = WeatherUtils.skyconDesc(tomorrowData.afternoonSkyconNum)
                        var weatherNext = morningSkyText
                        // Tomorrow's text names a single condition when morning and afternoon
                        // match, and otherwise reads as morning + "转" + afternoon.
                        if (morningSkyText != afternoonSkyText) {
                            weatherNext += "转$afternoonSkyText"
                        }
                        // For example, min 18 and max 25 give "18/25°C", while min and max both 20
                        // give "20°C".
                        holder.setText(R.id.tv_temperature_section,
                            if (todayData.minTemperature != todayData.maxTemperature) {
                                "${todayData.minTemperature}/${todayData.maxTemperature}°C"
                            } else {
                                // 最高温度和最低温度相同时显示一个温度
                                "${todayData.maxTemperature}°C"
                            }
                        )
                        holder.setText(R.id.tv_weather_next, weatherNext)
                        holder.setText(R.id.tv_temperature_next,
                            if (tomorrowData.minTemperature != tomorrowData.maxTemperature) {
                                "${tomorrowData.minTemperature}/${tomorrowData.maxTemperature}°C"
                            } else {
                                // 最高温度和最低温度相同时显示一个温度
                                "${tomorrowData.maxTemperature}°C"
                            }
                        )
                        // Today's label pairs the daily airQuality description with the realtime
                        // aqi number, while tomorrow's uses the daily air value.
                        holder.setText(R.id.tv_quality_today, "${WeatherUtils.airQualityDesc(todayData.airQuality)}${realtimeData.aqi}")
                        holder.setText(R.id.tv_quality_next, "${WeatherUtils.airQualityDesc(tomorrowData.airQuality)}${tomorrowData.air}")
                        // Both this panel and the view below open the same detail page with
                        // today's bounds and the realtime description.
                        holder.getView<ShapeLinearLayout>(R.id.rl_temperature_sun).setOnClickListener {
                            this.startWeatherDetail(todayData.maxTemperature, todayData.minTemperature, skyconDesc)
                        }
                        holder.getView<View>(R.id.view).setOnClickListener {
                            this.startWeatherDetail(todayData.maxTemperature, todayData.minTemperature, skyconDesc)
                        }

                    }
                }
                // Repeats the size guard, so tomorrow's icon is set only when the same three-entry
                // condition holds.
                weatherHomeBean.weatherDailyList?.let {
                    if (it.size > 2) {
                        val tomorrowData: WeatherHomeBean.ItemDailyBean = it[2]
                        WeatherUtils.setSkyconIcon(holder.getView<ImageView>(R.id.iv_tomorrow), tomorrowData.morningSkyconNum)
                    }
                }
                // Listeners are re-attached on every bind and replace earlier ones, so their
                // lambdas always read the current weatherData when tapped.
                holder.getView<TextView>(R.id.tv_notice).setOnClickListener {
                    EventStatistics.onEvent("home_lightning_warning")
                    this.startWarningPage()
                }
                holder.getView<TextView>(R.id.tv_feedback).setOnClickListener {
                    val intent = Intent(context, FeedbackActivity::class.java)
                    getHostActivity().startActivity(intent)
                }

                holder.getView<ImageView>(R.id.ivAudio).setOnClickListener {
                    audioPlayListener?.onAudioPlay(it as ImageView)
                }

            }
        }
    }


    //绑定40天气温趋势
    private fun bindFortyDayTrend(holder: BaseViewHolder) {
        weatherData?.let {
            it.fortyDayTrendBean?.let { trendBeanData ->
                if (ProjectConfig.config.isShowAdIcon) {
                    TextIconHelper.showDrawableIcon(
                        holder.getView<TextView>(R.id.textView2),
                        R.drawable.ic_more_report
                    )
                } else {
                    TextIconHelper.hideIcon(holder.getView<TextView>(R.id.textView2))
                }

                // Zero for both counts shows the average temperature. Otherwise the non-zero
                // counts are shown, for example drop 3 and up 5 give "3天降温/5天升温", and drop 2 and
                // up 0 give "2天降温".
                val temperatureText = when {
                    trendBeanData.dropTempDay == 0 && trendBeanData.upTempDay == 0 -> {
                        "平均温度${trendBeanData.avgTemp}"
                    }

                    trendBeanData.dropTempDay != 0 && trendBeanData.upTempDay != 0 -> {
                        "${trendBeanData.dropTempDay}天降温/${trendBeanData.upTempDay}天升温"
                    }

                    trendBeanData.dropTempDay != 0 && trendBeanData.upTempDay == 0 -> {
                        "${trendBeanData.dropTempDay}天降温"
                    }

                    trendBeanData.upTempDay != 0 && trendBeanData.dropTempDay == 0 -> {
                        "${trendBeanData.upTempDay}天升温"
                    }

                    else -> ""
                }
                holder.setText(R.id.tv_temperature_trend, temperatureText)

                // A rain count of zero gets a fixed no-rain label, and any other count is shown as
                // days of rain.
                if (trendBeanData.rainDay == 0) {
                    holder.setText(R.id.tv_rain_trend, "无雨雪天")
                } else {
                    holder.setText(R.id.tv_rain_trend, "${trendBeanData.rainDay}天降雨")
                }


                holder.getView<View>(R.id.textView2).setOnClickListener {
                    EventStatistics.onEvent("home_forty_weather")
                    // The page opens only through the ad's onFinish callback. If the context is
                    // not an AdBaseActivity, the click just logs the event.
                    context?.let { ctx ->
                        (ctx as? AdBaseActivity<*, *>)?.let {
                            AdManager.showAdThen(it, onFinish = { openFortyWeatherPage() })
                        }
                    }

                }
            }
        }
    }

    //绑定近期天气
    private fun bindRecentLine(holder: BaseViewHolder) {
        // Attached before the data check, so the detail link works even when weatherHomeBean is
        // null.
        holder.getView<TextView>(R.id.rl_to_detail).setOnClickListener {
            startWeatherLinePage()
        }

        weatherData?.let {
            it.weatherHomeBean?.let { weatherHomeBean ->

                recentLineAdapter = RecentWeatherLineAdapterV2(arrayListOf())
                recentLineAdapter?.setOnItemClickListener { _, _, _ ->
                    EventStatistics.onEvent("tab_fifteen_weather_click")
                }
                holder.getView<RecyclerView>(R.id.recycle_line_weather).layoutManager =
                    LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false).apply {
                        setInitialPrefetchItemCount(7)
                    }
                holder.getView<RecyclerView>(R.id.recycle_line_weather).adapter = recentLineAdapter
                // The four chart bounds are set on the new adapter before its list, so the first
                // layout pass already has them.
                recentLineAdapter?.maxTop = weatherHomeBean.maxTop
                recentLineAdapter?.minTop = weatherHomeBean.minTop
                recentLineAdapter?.maxBottom = weatherHomeBean.maxBottom
                recentLineAdapter?.minBottom = weatherHomeBean.minBottom
                recentLineAdapter?.setNewInstance(weatherHomeBean.weatherDailyList)
                recentLineAdapter?.notifyItemInserted(0)
            }
        }
    }

    //绑定生活指数
    private fun bindLife(holder: BaseViewHolder) {
        weatherData?.let {
            it.weatherHomeBean?.let { weatherHomeBean ->
                weatherHomeBean.realtimeData?.let { realtimeData ->
                    lifeStatusAdapter = LifeStatusAdapter(arrayListOf())
                    holder.getView<RecyclerView>(R.id.recycle_life).layoutManager = GridLayoutManager(holder.itemView.context, 4)
                    // Reads lifeList again at click time and indexes it by the tapped position,
                    // which relies on that list being the one set on the adapter below.
                    lifeStatusAdapter?.setOnItemClickListener { adapter, _, position ->
                        val lifeList = weatherData?.weatherHomeBean?.realtimeData?.lifeList
                        EventStatistics.onEvent("home_life_index")
                        if (lifeList.isNullOrEmpty()) return@setOnItemClickListener
                        var lifeInfoBean = lifeList[position]
                        // Web-page entries only log their key when it is non-empty. Other entries
                        // need a brief, or a "暂无数据" toast is shown and nothing opens.
                        if (lifeInfoBean.isWebPage) {
                            val umengKey = lifeInfoBean.umengKey
                            if (!TextUtils.isEmpty(umengKey)) {
                                EventStatistics.onEvent(umengKey)
                            }
                        } else {
                            if (TextUtils.isEmpty(lifeInfoBean.brief)) {
                                ToastUtil.showShort("暂无数据")
                                return@setOnItemClickListener
                            }
                            // The entry's umengKey, assigned in the loop below, is what the detail
                            // page receives as lifeIndexType.
                            startLifeDetail(lifeList[position].umengKey)
                        }
                    }
                    // Assigns keys by index to the first min(list size, key count) entries,
                    // changing the shared data in place. For example, 10 entries and 8 keys leave
                    // entries 8 and 9 with their earlier key. This runs before setNewInstance, so
                    // clicks see the keys.
                    for (i in 0 until realtimeData.lifeList.size) {
                        if (i < EventStatistics.getLifeIndexKeys().size) {
                            realtimeData.lifeList[i].umengKey = EventStatistics.getLifeIndexKeys()[i]
                        }
                    }
                    holder.getView<RecyclerView>(R.id.recycle_life).adapter = lifeStatusAdapter
                    lifeStatusAdapter?.setNewInstance(realtimeData.lifeList)
                }
            }
        }
    }

    //跳转天气预警页面
    private fun startWarningPage() {
        // Does nothing unless both weatherData and selectPlace are present, and sends the raw
        // areaId as the code extra.
        weatherData?.let {
            it.selectPlace?.let { selectPlace ->
                val intent = Intent(context, WeatherWarningActivity::class.java)
                intent.putExtra("city", selectPlace.areaName)
                intent.putExtra("code", selectPlace.areaId)
                intent.putExtra("lat", selectPlace.lat)
                intent.putExtra("lon", selectPlace.lon)
                getHostActivity().startActivity(intent)
            }
        }

    }

    /**
     * Each holds the last ad container bound for item position 1, 4 or 7, and stays null until
     * that slot is bound.
     */
    private var adLayoutFirst: LinearLayout? = null
    private var adLayoutFourth: LinearLayout? = null
    private var adLayoutSeventh: LinearLayout? = null

    /**
     * 绑定日月升落信息
     */
    private fun bindSunMoon(holder: BaseViewHolder) {
        weatherData?.let { data ->
            data.weatherHomeBean?.let { weatherHomeBean ->
                val now = System.currentTimeMillis()

                // Sunrise data
                val timeFormat = SimpleDateFormat("HH:mm")
                val sunrise = weatherHomeBean.sunrise
                val sunset = weatherHomeBean.sunset
                // The same view type draws both arcs, each given a start time, an end time and the
                // shared now value, so the sun and moon markers use one moment.
                holder.getView<SunAnimationView>(R.id.sunAnimationView).apply {
                    setTimeRange(sunrise, sunset, now)
                }
                holder.setText(R.id.tv_sunrise_time, timeFormat.format(Date(sunrise)))
                holder.setText(R.id.tv_sunset_time, timeFormat.format(Date(sunset)))
                holder.setText(R.id.tv_day_length_time, weatherHomeBean.dayLen)

                // Moon data
                val moonrise = weatherHomeBean.moonrise
                // Moonrise and moondown are formatted the same way as sunrise, as epoch
                // milliseconds in the default time zone.
                val moonset = weatherHomeBean.moonDown
                holder.getView<SunAnimationView>(R.id.moonAnimationView).apply {
                    setTimeRange(moonrise, moonset, now)
                }
                holder.setText(R.id.tv_moonrise_time, timeFormat.format(Date(moonrise)))
                holder.setText(R.id.tv_moonset_time, timeFormat.format(Date(moonset)))
                holder.setText(R.id.tv_night_length_time, weatherHomeBean.phaseName)
            }
        }
    }

    //数据绑定入口
    override fun convert(holder: BaseViewHolder, item: HomeWeatherItemData) {
        // Logs every bind with the holder's layout position.
        LogUtil.d("xcy", "position:${holder.layoutPosition}")
        // An itemType outside 0 to 6 matches no branch, and its row is left unbound.
        when (item.itemType) {
            0 -> {
                bindTopWeather(holder)
            }
            1 -> {
                bindAdSlot(holder, item)
            }
            2 -> {
                bindTimeWeather(holder)
            }
            3 -> {
                bindRecentLine(holder)
            }
            4 -> {
                bindFortyDayTrend(holder)
            }
            5 -> {
                bindLife(holder)
            }
            6 -> {
                bindSunMoon(holder)
            }
        }
    }

    /**
     * Only stores the value and triggers no refresh, so the caller must notify the adapter for
     * bound rows to show the new data.
     */
    fun setWeatherData(data: HomeWeatherTotalData?) {
        weatherData = data
    }

    /**
     * Affects only containers captured by bindAdSlot, and each one that is still null is skipped.
     */
    fun showAdLayouts() {
        adLayoutFirst?.let { ViewUtil.show(it) }
        adLayoutFourth?.let { ViewUtil.show(it) }
        adLayoutSeventh?.let { ViewUtil.show(it) }
    }

    fun hideAdLayouts() {
        adLayoutFirst?.let { ViewUtil.hide(it) }
        adLayoutFourth?.let { ViewUtil.hide(it) }
        adLayoutSeventh?.let { ViewUtil.hide(it) }
    }

    /**
     * Does nothing without a selected place. The temperatures and description come from the
     * caller, and the place fields come from the stored data.
     */
    fun startWeatherDetail(maxTemperature: Int, minTemperature: Int, skycon: String) {
        weatherData?.let {
            it.selectPlace?.let { selectPlace ->
                val intent = Intent(context, WeatherDetailActivity::class.java)
                intent.putExtra("city", selectPlace.areaName)
                intent.putExtra("code", selectPlace.areaId)
                intent.putExtra("lat", selectPlace.lat)
                intent.putExtra("lon", selectPlace.lon)
                intent.putExtra("maxTemperature", maxTemperature)
                intent.putExtra("minTemperature", minTemperature)
                intent.putExtra("skycon", skycon)
                getHostActivity().startActivity(intent)
            }
        }

    }

    fun onRecentItemClick() {

    }

    /**
     * Sends the same place extras as the warning and forty-day pages, and does nothing when no
     * place is selected.
     */
    fun startWeatherLinePage() {
        weatherData?.let {
            it.selectPlace?.let { selectPlace ->
                val intent = Intent(context, WeatherLineActivity::class.java)
                intent.putExtra("city", selectPlace.areaName)
                intent.putExtra("code", selectPlace.areaId)
                intent.putExtra("lat", selectPlace.lat)
                intent.putExtra("lon", selectPlace.lon)
                getHostActivity().startActivity(intent)
            }
        }
    }

    /**
     * The host implements this to react to the top row's audio icon and receives the tapped
     * ImageView.
     */
    interface OnAudioPlayListener {
        fun onAudioPlay(view: ImageView)
    }

    /**
     * Replaces any earlier listener, and the new one takes effect on the next tap without
     * rebinding.
     */
    fun setOnAudioPlayListener(onAudioPlayListener: OnAudioPlayListener) {
        this.audioPlayListener = onAudioPlayListener
    }
}
