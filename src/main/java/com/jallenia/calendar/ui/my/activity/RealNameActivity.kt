/*
 * Collects a real name from a text field and, after a confirmation dialog, passes it to
 * RealNameViewModel.saveRealName. initDataObserver subscribes to saveResult; whenever it emits,
 * the screen shows a success toast and closes itself through onBackPressed.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View

import com.bananacalendar.lucky.R
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityRealnameBinding
import com.jallenia.calendar.ui.my.viewmodel.RealNameViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

class RealNameActivity : AdBaseActivity<RealNameViewModel, ActivityRealnameBinding>() {
    override fun shouldRunSplashFlow(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_realname

    override fun initDataObserver() {
        //实名认证的返回结果回调
        mViewModel.saveResult().observe(this){
            //保存成功
            ToastUtil.showShort("保存成功")
            // The emitted value is never inspected, so any emission closes the screen.
            onBackPressed()
        }
    }

    override fun initView() {
        mDataBinding.let { viewBinding ->
            viewBinding.ivBack.setOnClickListener { onBackPressed() }

            viewBinding.tvSave.setOnClickListener {
                // A null Editable becomes an empty string, so the empty check below covers it as
                // well. Input made only of spaces is not empty and passes.
                val content = viewBinding.etName.text?.toString() ?: ""
                if (content.isEmpty()) {
                    ToastUtil.showShort("请输入真实姓名")
                    return@setOnClickListener
                }

                // Back key and outside touches cannot dismiss the dialog, so only the two actions
                // close it. The name is read before the dialog opens, so later edits to the field
                // do not change what gets saved.
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("是否确定保存?")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction(QMUIDialogAction("取消") { dialog, _ ->
                        dialog.dismiss()
                    })
                    .addAction(QMUIDialogAction("确认") { dialog, _ ->
                        mViewModel.saveRealName(this, content)
                        dialog.dismiss()
                    })
                    .show()
            }
        }
    }

    override fun getAdContainerView(): View = mDataBinding.vStatusBar

}
