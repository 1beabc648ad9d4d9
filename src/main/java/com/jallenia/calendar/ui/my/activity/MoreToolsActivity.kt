/*
 * Lists tool screens as tappable text rows under the shared plainScreen title, and each row starts
 * its activity.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.bananacalendar.lucky.R
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.RootOnlyBinding
import com.jallenia.calendar.ui.almanac.activity.NewCompassActivity
import com.jallenia.calendar.ui.calendar.activity.plainScreen
import com.jallenia.calendar.ui.my.viewmodel.MoreToolsViewModel
import unnamed.dp2px

/** The tool screens that have no other entry, one titled row each. */
class MoreToolsActivity : AdBaseActivity<MoreToolsViewModel, RootOnlyBinding>() {
    override fun getLayoutId() = R.layout.activity_more_tools

    override fun initView() {
        val root = mDataBinding.root as ViewGroup
        // The returned body text view is left empty, and the rows are added to root after it.
        plainScreen(root, "更多工具")
        // Each pair is a row's title and the activity it opens, so adding a pair adds a row.
        listOf("吉神方位" to NewCompassActivity::class.java, "搜索" to SearchActivity::class.java).forEach { (title, screen) ->
            root.addView(TextView(this).apply {
                text = title
                textSize = 16f
                setPadding(0, dp2px(12), 0, dp2px(12))
                // The outer this is named because this inside apply is the TextView.
                setOnClickListener { startActivity(Intent(this@MoreToolsActivity, screen)) }
            })
        }
    }

    override fun initDataObserver() {}
}
