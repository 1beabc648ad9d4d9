package com.jallenia.calendar.base

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseViewModel

/** An [AdBaseFragment] that also runs [lazyLoadData] once, the first time it is shown (resumed). */
abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseFragment<VM, DB>() {
    private var lazyLoaded = false

    protected abstract fun lazyLoadData()

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoadData()
        }
    }
}
