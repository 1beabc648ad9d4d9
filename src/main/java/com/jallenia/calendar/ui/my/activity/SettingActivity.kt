/*
 * Shows the settings screen: the view model supplies the settings list and login state as
 * observable data, and this activity renders and reacts to them. loadData asks the view model to
 * build the list, which reaches the adapter through the observer registered in initDataObserver.
 * Clicks on list rows are dispatched by each row's numeric type to web pages, feedback or a
 * contact dialog. Logout and account cancellation first pass through confirmation dialogs and are
 * then delegated to the view model.
 */
package com.jallenia.calendar.ui.my.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.shape.ShapeTextView
import com.bananacalendar.lucky.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySettingBinding
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.adapter.SettingAdapter
import com.jallenia.calendar.ui.my.viewmodel.SettingViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import unnamed.AppChecker
import unnamed.DensityUtil
import unnamed.DialogFactory
import unnamed.PermissionHelper
import unnamed.QrCodeSaver
import unnamed.ScreenUtil
import unnamed.ToastHelper

/**
 * 设置 Activity
 */
@SuppressLint("SetTextI18n")
class SettingActivity : AdBaseActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Created on first access and shared by the list observer, the click handler and the
     * RecyclerView; onDestroy detaches it from the view.
     */
    private val settingAdapter by lazy (::SettingAdapter)

    override fun getLayoutId() = R.layout.activity_setting

    override fun isStatusBarDarkFont() = true

    override fun shouldRunSplashFlow(): Boolean = true

    override fun initDataObserver() {

        // Every emission replaces the whole adapter list rather than merging into it.
        mViewModel.settingList().observe(this) { settingList ->
            settingAdapter.setList(settingList)
        }

        // Only a true value navigates to MainActivity; a false value is ignored, and this activity
        // is not finished here.
        mViewModel.loginState().observe(this) {
            if (it) {
                val intent = Intent(getSelf(), MainActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun initView() {
        mDataBinding.run {

            // The two account buttons are only made visible here, based on login state when
            // initView runs; when logged out their layout visibility is left unchanged.
            if (UserInfoManager.isLogin()) {
                logoutButton.visibility = View.VISIBLE
                cancelAccountButton.visibility = View.VISIBLE
            }

            backButton.setOnClickListener {
                onBackPressed()
            }

            recyclerView.layoutManager = LinearLayoutManager(getSelf())
            // The divider is transparent, so it acts purely as spacing whose height comes from
            // getDividerWidth.
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(getSelf())
                    .sizeProvider { position, parent ->
                        getDividerWidth(position, parent)
                    }
                    .color(Color.TRANSPARENT)
                    .build()
            )
            recyclerView.adapter = settingAdapter

            settingAdapter.setOnItemClickListener { _, _, position ->
                val data = settingAdapter.data.getOrNull(position)
                // The position may no longer exist in the adapter's data after a list replacement;
                // getOrNull then yields null and the click is ignored.
                data ?: return@setOnItemClickListener
                // Only types 0, 1, 2 and 4 have actions; a row with any other type, such as 3,
                // does nothing when clicked.
                when (data.type) {
                    0 -> openWebPage(ProjectConfig.config.privacyLink())
                    1 -> openWebPage(ProjectConfig.config.serviceLink())
                    2 -> {
                        startActivity(Intent(getSelf(), FeedbackActivity::class.java))
                    }
                    4 -> {
                        val qmuiDialog = QMUIDialog.CustomDialogBuilder(getSelf())
                            .setLayout(R.layout.dialog_contact_service)
                            .create()
                        // The width comes from ScreenUtil and the height wraps the dialog's
                        // content.
                        qmuiDialog.window?.setLayout(ScreenUtil.dialogWidth(getSelf()), WRAP_CONTENT)
                        val tvQq: TextView? =
                            qmuiDialog.findViewById<AppCompatTextView>(R.id.tv_qq)
                        val btCommit: ShapeTextView? =
                            qmuiDialog.findViewById(R.id.bt_commit)
                        val ivClose: ImageView? =
                            qmuiDialog.findViewById(com.jallenia.base.R.id.iv_close)
                        // The button label is only replaced when QQ is installed; otherwise the
                        // text from the dialog layout is kept.
                        if (AppChecker.isQqInstalled()) {
                            btCommit?.text = "复制QQ号码"
                        }

                        ivClose?.setOnClickListener { qmuiDialog.dismiss() }
                        // The dialog is dismissed before the action runs. The QQ check is repeated
                        // at click time, so the chosen branch follows the current install state
                        // rather than the state when the dialog opened.
                        btCommit?.setOnClickListener {
                            qmuiDialog.dismiss()
                            try {
                                if (AppChecker.isQqInstalled()) {
                                    ClipboardUtils.copyText("100000000")
                                    ToastUtil.showShort("复制成功")
                                } else {
                                    // Without QQ, the fallback is to request storage access and
                                    // save a QR image instead of copying the number.
                                    requestStoragePermission()
                                }
                            } catch (e: Exception) {
                                // Any exception from copying or the permission request is caught
                                // here and reported to the user with a toast.
                                e.printStackTrace()
                                ToastUtil.showShort("请检查是否安装QQ")
                            }

                        }
                        tvQq?.text = "官方客服QQ：" + "100000000"
                        qmuiDialog.show()



                    }
                }
            }

            cancelAccountButton.setOnClickListener {
                QMUIDialog.MessageDialogBuilder(getSelf())
                    .setMessage("账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销？")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction(QMUIDialogAction("取消") { dialog, _ ->
                        dialog.dismiss()
                    })
                    .addAction(QMUIDialogAction("注销") { dialog, _ ->
                        dialog.dismiss()
                        // Account cancellation is only started from the confirm action; the dialog
                        // cannot be closed by back press or an outside touch.
                        mViewModel.cancelAccount()
                    })
                    .show()
            }
            logoutButton.setOnClickListener {
                QMUIDialog.MessageDialogBuilder(getSelf()).setMessage("是否确定退出账号?").setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction(QMUIDialogAction("取消") { dialog, _ ->
                        dialog.dismiss()
                    })
                    .addAction(QMUIDialogAction("确认") { dialog, _ ->
                        dialog.dismiss()
                        // Logout likewise runs only after confirmation, and its outcome is left to
                        // the view model.
                        mViewModel.logout()
                    })
                    .show()
            }
        }
    }

    /**
     * 获取分割线宽度
     */
    private fun getDividerWidth(position: Int, view: RecyclerView?): Int {
        // The first two rows get no spacing below them; for example, position 2 gets 5 dp.
        return if (position in listOf(0, 1)) {
            0
        } else {
            DensityUtil.dp(5)
        }
    }

    /**
     * Ads are attached to the status bar view of this layout.
     */
    override fun getAdContainerView() = mDataBinding.vStatusBar

    override fun loadData() {
        // The base loading runs first; the list built by loadSettings arrives asynchronously
        // through the settingList observer.
        super.loadData()
        mViewModel.loadSettings(this)
    }

    /** 申请存储权限 */
    private fun requestStoragePermission() {
        // The loading dialog is dismissed in the result callback whether or not the permissions
        // were granted.
        val dialog = DialogFactory.loadingDialog.createDialog(getSelf())
        PermissionHelper.request(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onResult { allGranted, _, _ ->
                dialog.dismiss()
                if (allGranted) {
                    // The QR drawable is saved only when both storage permissions are granted; any
                    // denial shows a toast instead.
                    QrCodeSaver(this).save(R.drawable.iv_qw_qr)
                } else {
                    ToastHelper.show("请授予存储权限")
                }
            }
    }

    /** 打开网页 */
    private fun openWebPage(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The target page receives its address under the extra key "url".
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun onDestroy() {
        // Clearing the adapter before the base teardown makes the RecyclerView release its
        // reference to the lazily created adapter.
        mDataBinding.recyclerView.adapter = null
        super.onDestroy()
    }
}
