/*
 * Holds the models for membership plans and payment methods, plus a base adapter that keeps one
 * selected position. The base marks that row's view as selected, and the two subclasses add their
 * own text.
 */
package com.jallenia.calendar.ui.my.adapter

import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

data class VipComboModel(val id: String = "", val name: String = "", val value: String = "", val notice: String? = null)

data class VipPayModel(val type: Int = 0, val name: String = "")

/** One item selected at a time (the first after each new list). */
abstract class SelectAdapter<T : Any>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {
    /**
     * An index into data, reset to 0 whenever the list is replaced.
     */
    private var selected = 0

    /**
     * Reads by position, so the list must hold an element at selected.
     */
    val selectedItem: T get() = data[selected]

    fun selectItem(position: Int) {
        selected = position
        // Rebinds every row so that both the old and the new selection redraw.
        notifyDataSetChanged()
    }

    override fun setList(list: Collection<T>?) {
        selected = 0
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // Uses the view's selected state, so the row's drawables can style it through a selector.
        holder.itemView.isSelected = holder.layoutPosition == selected
    }
}

class VipComboAdapter : SelectAdapter<VipComboModel>(R.layout.item_vip_combo) {
    override fun convert(holder: BaseViewHolder, item: VipComboModel) {
        // Calling super first keeps the selection mark on the row.
        super.convert(holder, item)
        // notice may be null, and is then passed to setText as null.
        holder.setText(R.id.tv_name, item.name).setText(R.id.tv_price, "¥${item.value}").setText(R.id.tv_notice, item.notice)
    }
}

class VipPayAdapter : SelectAdapter<VipPayModel>(R.layout.item_vip_pay) {
    override fun convert(holder: BaseViewHolder, item: VipPayModel) {
        super.convert(holder, item)
        holder.setText(R.id.tv_name, item.name)
    }
}
