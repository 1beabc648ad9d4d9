/*
 * Lists every saved draw from LotStore in a RecyclerView and opens SmartLotDetailsActivity with a
 * row's database id when the row is tapped. It reloads in onResume, so a draw made elsewhere shows
 * up on return.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bananacalendar.lucky.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.calendar.adapter.SmartLotRecordAdapter
import com.jallenia.calendar.ui.calendar.data.LotStore

/** The draws so far, the latest first; a row opens its details. */
class SmartLotRecordActivity : AdBaseActivity<BaseViewModel<Any>, ViewDataBinding>() {
    /**
     * Created with the activity, so initView and onResume work on the same adapter instance.
     */
    private val adapter = SmartLotRecordAdapter()

    override fun getLayoutId() = R.layout.activity_smart_lot_record

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv_record).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // position indexes the adapter's current list, which onResume replaces as a whole.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, SmartLotDetailsActivity::class.java).putExtra("DBInsertId", adapter.data[position].dbInsertId))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading here rather than in initView also refreshes the list when coming back from the
        // details screen. The store is closed once records() returns.
        adapter.setList(LotStore(this).use { it.records() })
    }

    override fun initDataObserver() = Unit
}
