/*
 * Shows one saved draw per row: its stick number, 吉凶 and title, plus the time of the draw as
 * yyyy-MM-dd HH:mm.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.bananacalendar.lucky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.ui.calendar.data.LotRecord
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SmartLotRecordAdapter : BaseQuickAdapter<LotRecord, BaseViewHolder>(R.layout.item_smart_lot_record) {
    override fun convert(holder: BaseViewHolder, item: LotRecord) {
        holder.setText(R.id.tv_title, "第${item.sign.id}签 【${item.sign.jixiong}】 ${item.sign.biaoti}")
        // time is in epoch milliseconds from LotStore. A new formatter is built for each bound row
        // and formats in the device's default time zone.
        holder.setText(R.id.tv_time, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(item.time)))
    }
}
