/*
 * Binds weather rows into RecyclerView items: hourly temperatures, the daily forecast with its
 * highs and lows, and life-status entries. Both temperature adapters use placeOnChart, which turns
 * a temperature into a top margin inside a chart band. Rows are placed against whatever bounds are
 * set when they are bound, so the bounds have to be set before binding. Rows bound earlier keep
 * their old margins until they are bound again.
 */
package com.jallenia.calendar.ui.weather.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherDailyBeanV2.ItemFutureWeatherV2
import com.jallenia.base.data.bean.WeatherHomeBean.ItemDailyBean
import com.jallenia.base.data.bean.WeatherHomeBean.LifeInfo
import unnamed.DateUtils
import unnamed.WeatherUtils
import unnamed.DensityUtil

/** Sets [view]'s top margin so that [value] sits on a chart [height] dp high spanning [min]..[max]. */
private fun placeOnChart(view: View, value: Int, min: Int, max: Int, height: Int) {
    // Higher values get smaller margins, so they sit nearer the top. Example: max 30, min 20 and
    // value 25 give a ratio of 0.5, and on a 40 dp chart that is a 20 dp margin, converted to px.
    // When max is not above min, the value is centered. Values outside the range are clamped to
    // the top or bottom of the band.
    val ratio = if (max > min) (max - value).toFloat() / (max - min) else 0.5f
    (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (DensityUtil.dp2px(height) * ratio.coerceIn(0f, 1f)).toInt()
}

/** Hourly temperatures; with [isChart] each temperature is placed on a chart between the set min and max. */
class HomeWeatherLineAdapter(data: ArrayList<ItemFutureWeatherV2>, private val isChart: Boolean) :
    BaseQuickAdapter<ItemFutureWeatherV2, BaseViewHolder>(R.layout.home_item_hour_weather, data) {
    /**
     * Both bounds start at 0, which makes placeOnChart center every temperature until setMaxValue
     * and setMinValue are called.
     */
    private var maxValue = 0
    private var minValue = 0

    fun setMaxValue(value: Int) { maxValue = value }
    fun setMinValue(value: Int) { minValue = value }

    override fun convert(holder: BaseViewHolder, item: ItemFutureWeatherV2) {
        holder.setText(R.id.tv_temp, "${item.temperature}°").setText(R.id.tv_time, item.time)
        WeatherUtils.setSkyconIcon(holder.getView(R.id.iv_icon), item.skyconNum)
        // A temperature that is not a whole number, or isChart being false, leaves the view's
        // margin as it already is.
        item.temperature.toIntOrNull()?.takeIf { isChart }?.let { placeOnChart(holder.getView(R.id.tv_temp), it, minValue, maxValue, 40) }
    }
}

/** The daily forecast: highs on one chart (minTop..maxTop), lows on another (minBottom..maxBottom). */
class RecentWeatherLineAdapterV2(data: ArrayList<ItemDailyBean>) :
    BaseQuickAdapter<ItemDailyBean, BaseViewHolder>(R.layout.home_item_recent_weather, data) {
    var maxTop = 0
    var minTop = 0
    var maxBottom = 0
    var minBottom = 0

    override fun convert(holder: BaseViewHolder, item: ItemDailyBean) {
        // The label offset is layoutPosition - 1, so the first row asks for day -1. This matches
        // the detail day strip, whose index 0 is yesterday.
        holder.setText(R.id.tv_week, DateUtils.getDayLabel(holder.layoutPosition - 1))
            .setText(R.id.tv_date, item.date)
            .setText(R.id.tv_max, "${item.maxTemperature}°")
            .setText(R.id.tv_min, "${item.minTemperature}°")
            .setText(R.id.tv_air, WeatherUtils.airQualityDesc(item.airQuality))
        WeatherUtils.setSkyconIcon(holder.getView(R.id.iv_icon), item.morningSkyconNum)
        // Highs and lows are each measured against their own pair of bounds in a 30 dp band.
        // Example: highs over 30..35 and lows over 18..22 each fill their band from top to bottom.
        placeOnChart(holder.getView(R.id.tv_max), item.maxTemperature, minTop, maxTop, 30)
        placeOnChart(holder.getView(R.id.tv_min), item.minTemperature, minBottom, maxBottom, 30)
    }
}

class LifeStatusAdapter(data: ArrayList<LifeInfo>) : BaseQuickAdapter<LifeInfo, BaseViewHolder>(R.layout.home_item_life_status, data) {
    override fun convert(holder: BaseViewHolder, item: LifeInfo) {
        holder.setText(R.id.tv_name, item.name).setText(R.id.tv_brief, item.brief)
    }
}
