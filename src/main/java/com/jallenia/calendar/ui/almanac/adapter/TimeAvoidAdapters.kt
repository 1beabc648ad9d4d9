/*
 * Two list adapters are defined here. One colours each two-hour period and its 吉/凶 by whether it
 * is current. The other writes one string per row into a single text view.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.graphics.Color
import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.TimeAvoidData

/** The twelve two-hour periods with 吉/凶; the current one is red. */
class NewLunarAvoidAdapter(layoutResId: Int, data: MutableList<TimeAvoidData>?) :
    BaseQuickAdapter<TimeAvoidData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TimeAvoidData) {
        // isCurrentTime is nullable, so null counts as not current and is drawn dark gray.
        val color = if (item.isCurrentTime == true) Color.RED else Color.DKGRAY
        // setText and setTextColor return the holder, which allows one chain; the period name gets
        // 时 appended, so 子 shows as 子时.
        holder.setText(R.id.tv_avoid_time, item.time + "时").setTextColor(R.id.tv_avoid_time, color)
            .setText(R.id.tv_avoid_luck, item.jiXiong).setTextColor(R.id.tv_avoid_luck, color)
    }
}

/**
 * Plain string rows, each a single 宜 or 忌 entry set into tv_should_avoid.
 */
class TimeAvoidShouldAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_should_avoid, item)
    }
}
