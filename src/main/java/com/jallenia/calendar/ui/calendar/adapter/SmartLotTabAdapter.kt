package com.jallenia.calendar.ui.calendar.adapter

import android.graphics.Color
import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartLotTabModel(val title: String, var select: Boolean)

class SmartLotTabAdapter : BaseQuickAdapter<SmartLotTabModel, BaseViewHolder>(R.layout.item_smart_lot_tab) {
    override fun convert(holder: BaseViewHolder, item: SmartLotTabModel) {
        holder.setText(R.id.tv_tab, item.title)
        holder.setBackgroundResource(R.id.tv_tab, if (item.select) R.drawable.icon_compass_god_select else R.drawable.icon_compass_god)
        holder.setTextColor(R.id.tv_tab, if (item.select) Color.WHITE else Color.parseColor("#A56B22"))
    }
}
