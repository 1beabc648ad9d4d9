package com.jallenia.calendar.ui.almanac.adapter

import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** One event: the year it happened and what happened. */
data class HistoryItem(val date: String = "", val title: String = "")

class TodayInHistoryAdapter(layoutResId: Int, data: MutableList<HistoryItem>?) :
    BaseQuickAdapter<HistoryItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: HistoryItem) {
        holder.setText(R.id.tv_year, "${item.date}年")
        holder.setText(R.id.tv_event, item.title)
    }
}
