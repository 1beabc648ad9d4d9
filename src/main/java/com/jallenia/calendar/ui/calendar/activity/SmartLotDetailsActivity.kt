/*
 * Shows one saved fortune-stick draw, looked up in LotStore by the row id in the intent, with its
 * poem rebuilt from the stored JSON array.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bananacalendar.lucky.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.calendar.data.LotStore
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One saved draw (extra `DBInsertId`): its number, 吉凶, title, poem and time. */
class SmartLotDetailsActivity : AdBaseActivity<BaseViewModel<Any>, ViewDataBinding>() {
    override fun getLayoutId() = R.layout.activity_smart_lot_details

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // The store is opened and closed around this single lookup. An unknown id, including the
        // default 0 when the extra is absent, returns null and leaves the texts unfilled, while
        // back still works.
        val record = LotStore(this).use { it.record(intent.getLongExtra("DBInsertId", 0)) } ?: return
        val sign = record.sign
        // qianshi holds a JSON array of lines, as LotStore writes it, so ["a","b"] becomes "a\nb";
        // a null field is read as an empty array.
        val poem = JSONArray(sign.qianshi ?: "[]").let { a -> (0 until a.length()).joinToString("\n") { a.getString(it) } }
        findViewById<TextView>(R.id.tv_title).text = "第${sign.id}签 【${sign.jixiong}】 ${sign.biaoti}"
        findViewById<TextView>(R.id.tv_content).text =
            poem + "\n\n" + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(record.time))
    }

    override fun initDataObserver() = Unit
}
