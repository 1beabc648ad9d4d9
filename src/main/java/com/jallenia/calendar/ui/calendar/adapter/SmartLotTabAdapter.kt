/*
 * Renders tabs whose select flag picks both the background drawable and the text color. A change
 * to select shows only after that row is bound again.
 */
package com.jallenia.calendar.ui.calendar.adapter

import androidx.core.content.ContextCompat
import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * select is mutable so that a caller can flip it in place and then refresh the adapter.
 */
class SmartLotTabModel(val title: String, var select: Boolean)

class SmartLotTabAdapter : BaseQuickAdapter<SmartLotTabModel, BaseViewHolder>(R.layout.item_smart_lot_tab) {
    override fun convert(holder: BaseViewHolder, item: SmartLotTabModel) {
        holder.setText(R.id.tv_tab, item.title)
        // A selected tab gets the select drawable and white text; any other tab gets the plain
        // drawable and the cA56B22 color.
        holder.setBackgroundResource(R.id.tv_tab, if (item.select) R.drawable.icon_compass_god_select else R.drawable.icon_compass_god)
        holder.setTextColor(R.id.tv_tab, ContextCompat.getColor(context, if (item.select) R.color.color_white else R.color.cA56B22))
    }
}
