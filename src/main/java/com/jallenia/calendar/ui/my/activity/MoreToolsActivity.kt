package com.jallenia.calendar.ui.my.activity

import android.view.ViewGroup
import com.bananacalendar.lucky.R
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.RootOnlyBinding
import com.jallenia.calendar.ui.calendar.activity.plainScreen
import com.jallenia.calendar.ui.my.viewmodel.MoreToolsViewModel

class MoreToolsActivity : AdBaseActivity<MoreToolsViewModel, RootOnlyBinding>() {
    override fun getLayoutId() = R.layout.activity_more_tools

    override fun initView() {
        plainScreen(mDataBinding.root as ViewGroup, "更多工具").text = "暂无更多工具"
    }

    override fun initDataObserver() {}
}
