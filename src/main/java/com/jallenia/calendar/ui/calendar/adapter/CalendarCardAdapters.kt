/*
 * Two list adapters for calendar cards: one shows an upcoming festival's name, date and countdown,
 * and the other shows only a WelfareData name.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.UpcomingFestivals
import com.jallenia.base.data.bean.WelfareData

class FestivalAdapter(layoutResId: Int, data: MutableList<UpcomingFestivals>?) :
    BaseQuickAdapter<UpcomingFestivals, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: UpcomingFestivals) {
        // The countdown reads 今天 for 0 days and "N天后" otherwise, the same wording
        // FestivalAndSolarTermActivity uses.
        holder.setText(R.id.tv_festival_name, item.name)
            .setText(R.id.tv_festival_date, item.date)
            .setText(R.id.tv_festival_days, if (item.days == 0) "今天" else "${item.days}天后")
    }
}

/**
 * The row layout is fixed in the constructor, and each row shows only the item's name.
 */
class CalendarCommonItemAdapter : BaseQuickAdapter<WelfareData, BaseViewHolder>(R.layout.item_time_avoid_should_avoid) {
    override fun convert(holder: BaseViewHolder, item: WelfareData) {
        holder.setText(R.id.tv_should_avoid, item.name)
    }
}
