/*
 * Shows each search string as the text of one row.
 */
package com.jallenia.calendar.ui.my.adapter

import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_search, item)
    }
}
