/*
 * Binds the lists of the weather detail screen: a strip of days with day labels and morning sky
 * icons, and life-index entries with their name and brief.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter

import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.LifeIndexDetailBean.LifeIndexItem
import com.jallenia.base.data.bean.WeatherDailyBeanV2.ItemWeatherDailyBeanV2
import unnamed.DateUtils
import unnamed.WeatherUtils

/** The day strip: day label and morning sky icon (index 0 is yesterday). */
class WeatherDetailDateAdapter(data: MutableList<ItemWeatherDailyBeanV2>) :
    BaseQuickAdapter<ItemWeatherDailyBeanV2, BaseViewHolder>(R.layout.item_weather_detail_date, data) {
    override fun convert(holder: BaseViewHolder, item: ItemWeatherDailyBeanV2) {
        // Row 0 passes -1, so the labels start at yesterday. This holds while no header row comes
        // before the first day.
        holder.setText(R.id.tv_week, DateUtils.getDayLabel(holder.layoutPosition - 1))
        WeatherUtils.setSkyconIcon(holder.getView(R.id.iv_icon), item.morningSkyconNum)
    }
}

/**
 * The caller picks the layout, which has to contain tv_name and tv_brief.
 */
class LifeItemAdapter(layoutResId: Int, data: MutableList<LifeIndexItem>?) : BaseQuickAdapter<LifeIndexItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: LifeIndexItem) {
        holder.setText(R.id.tv_name, item.name).setText(R.id.tv_brief, item.brief)
    }
}
