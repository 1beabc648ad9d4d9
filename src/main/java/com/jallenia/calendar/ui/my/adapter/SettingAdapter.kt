package com.jallenia.calendar.ui.my.adapter

import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A settings row: 0 privacy, 1 service agreement, 2 feedback, 4 contact; others only show. */
data class SettingItem(val type: Int = 0, val title: String = "")

class SettingAdapter : BaseQuickAdapter<SettingItem, BaseViewHolder>(R.layout.item_my_setting) {
    override fun convert(holder: BaseViewHolder, item: SettingItem) {
        holder.setText(R.id.tv_title, item.title)
    }
}
