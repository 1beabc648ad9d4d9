/*
 * The adapter shows each history item as a year label and an event title in two text views.
 */
package com.jallenia.calendar.ui.almanac.adapter

import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.TodayInHistoryData

class TodayInHistoryAdapter(layoutResId: Int, data: MutableList<TodayInHistoryData.Item>?) :
    BaseQuickAdapter<TodayInHistoryData.Item, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TodayInHistoryData.Item) {
        // The item's date gets 年 appended, so a date of 1949 is shown as 1949年.
        holder.setText(R.id.tv_year, "${item.date}年")
        holder.setText(R.id.tv_event, item.title)
    }
}
