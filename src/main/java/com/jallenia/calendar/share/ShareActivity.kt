/*
 * The screen shows the shared image with back and share controls. Back finishes the activity, and
 * share passes this activity to ShareHelper.share. No data observers are registered.
 */
package com.jallenia.calendar.share

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.bananacalendar.lucky.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import unnamed.ShareHelper

/** Shows the image ShareHelper took and offers the system share sheet. */
class ShareActivity : AdBaseActivity<BaseViewModel<Any>, ViewDataBinding>() {
    override fun getLayoutId() = R.layout.activity_share

    override fun initView() {
        // The bitmap ShareHelper holds at this moment is displayed; if it is null, the view shows
        // no image.
        findViewById<ImageView>(R.id.iv_image).setImageBitmap(ShareHelper.bitmap)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_share).setOnClickListener { ShareHelper.share(this) }
    }

    override fun initDataObserver() = Unit
}
