/*
 * Runs the splash screen: it animates a looping progress bar, starts app initialization with
 * itself as the listener, and reacts to that initializer's callbacks. Depending on the callback,
 * it either shows an agreement dialog or records the event, shows the cold-launch splash ad and
 * then checks login. With a stored token it goes straight to MainActivity; otherwise it asks the
 * view model to log in, and on failure shows a retry dialog. Dialogs, pending handler posts and
 * the initializer are all released in onDestroy.
 */
package com.jallenia.calendar.ui.splash

import android.app.Dialog
import android.content.Intent
import com.bananacalendar.lucky.R
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySplashBinding
import com.jallenia.calendar.ui.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AppInitializer
import unnamed.DialogManager
import unnamed.PrivacyPolicy
import unnamed.SplashListener

/**
 * 启动页
 *
 */
class SplashActivity : AdBaseActivity<SplashViewModel, ActivitySplashBinding>(), SplashListener {

    /**
     * Kept so the agree handler can dismiss the dialog it belongs to, and so onDestroy can dismiss
     * it.
     */
    private var agreementDialog: Dialog? = null
    /**
     * Only assigned and dismissed here, so onDestroy can close a retry dialog that is still open.
     */
    private var retryDialog: Dialog? = null

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        mDataBinding.loadingLayout.tvLoading.text = "每日万年历加载中…"
        // The animation starts before init, and this activity is passed as the listener, so later
        // steps arrive through the override callbacks below.
        showProgressLoading()
        //初始化SDK
        AppInitializer.init(application, AppInfo.channel, this)
    }

    override fun initDataObserver() {}

    /**
     * 显示进度条加载
     */
    private fun showProgressLoading() {
        // The loop never exits on its own; it stops only when the launching scope is cancelled.
        launch {
            while (true) {
                var progress = mDataBinding.loadingLayout.progressBar.progress
                // Wraps around, so a bar at 100 becomes 0 and is then raised to 1, and the
                // animation keeps cycling.
                if (progress >= 100) {
                    progress = 0
                }
                progress++
                mDataBinding.loadingLayout.progressBar.progress = progress
                // At one step per 100 ms, a sweep from 1 to 100 takes about 10 seconds.
                delay(100)
            }
        }
    }


    /**
     * 检查登录并跳转到主界面
     */
    private fun checkLoginAndNavigate() {
        // 检查是否已经有token
        if (UserInfoManager.hasToken()) {
            // 已经有token，直接跳转到主界面
            navigateToMain()
        } else {
            // 没有token，尝试自动登录
            mViewModel.ensureLogin(
                onSuccess = {
                    // 登录成功，跳转到主界面
                    navigateToMain()
                },
                onFailure = {
                    // 登录失败，显示重试弹窗，不自动登录
                    showRetryDialog()
                }
            )
        }
    }


    /**
     * 跳转到主界面
     */
    private fun navigateToMain() {
        // Finishing after startActivity removes the splash screen from the back stack; the fade
        // pair sets the animation for this switch.
        runOnUiThread {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * 显示重试弹窗（不自动登录）
     */
    private fun showRetryDialog() {
        // Returns early so no dialog is attached to an activity that has already been destroyed.
        if (isDestroyed) return
        
        runOnUiThread {
            // 隐藏全局 loading
            LoadingUtils.closeDialog()
            
            // 显示重试弹窗，不自动重试登录
            retryDialog = DialogManager.showRetryDialog(this) {
                // 用户手动点击重试按钮，重新显示 loading
                LoadingUtils.showLoadingDialog(this)
                
                // 再次检查token
                if (UserInfoManager.hasToken()) {
                    // A token found on retry skips the ad, while a fresh login replays
                    // showSplashAd, whose completion callback runs checkLoginAndNavigate again.
                    navigateToMain()
                } else {
                    // 尝试登录
                    mViewModel.ensureLogin(
                        onSuccess = {
                            LoadingUtils.closeDialog()
                            // 登录成功，继续显示广告
                            showSplashAd()
                        },
                        onFailure = {
                            LoadingUtils.closeDialog()
                            // 仍然失败，提示用户网络问题
                            ToastUtil.showShort("当前网络环境欠佳，请重新选择")
                        }
                    )
                }
            }
        }
    }

    override fun onSplashStart() {
        startSplash()
    }

    /**
     * 上报启动事件并在主线程显示开屏广告
     */
    private fun startSplash() {
        // The launch event is recorded before the ad is requested.
        Analytics.onEvent("launch_splash")
        // Posted through mHandler, so onDestroy can drop it if the activity goes away first.
        mHandler.post { showSplashAd() }
    }

    override fun shouldShowAdOnResume(): Boolean {
        return false
    }

    private fun showSplashAd() {
        val container = mDataBinding.splashAdContainer

        // The trailing lambda runs when the splash ad flow ends and hands control to the login
        // check.
        startColdLaunchSplashWithDefaults(
            activity = this,
            splashAdContainer = container
        ) {
            // 检查是否已经有token，如果有则直接跳转，否则尝试登录
            checkLoginAndNavigate()
        }
    }


    override fun loadInsert() {}

    override fun onInitialized() {
        ProjectConfig.config.setIsInitialized()
    }


    override fun onChannelReady(channel: String) {
        AppInfo.updateChannel(channel)
    }

    override fun onShowAgreement() {
        showAgreementDialog()
    }

    override fun onSkipAgreement() {}

    /**
     * 显示协议弹窗
     */
    private fun showAgreementDialog() {
        // Both branches show a different dialog but share the same agree handler.
        if (PrivacyPolicy.getInstance().shouldShowAgreement()) {
            agreementDialog = DialogManager.showPrivacyDialog(this, true) {
                //如果已经点击过同意更新缓存
                CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
                // The flag is saved before dismissing, and initSdk is called last, after the user
                // has agreed.
                agreementDialog?.dismiss()
                AppInitializer.initSdk(application, this)
            }

        } else {
            agreementDialog = DialogManager.showPolicyDialog(this, true) {
                //如果已经点击过同意更新缓存
                CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
                agreementDialog?.dismiss()
                AppInitializer.initSdk(application, this)
            }
        }

    }


    override fun onDestroy() {
        // Clearing the handler discards a queued showSplashAd that has not run yet.
        mHandler.removeCallbacksAndMessages(null)
        // 清理全局 loading
        LoadingUtils.closeDialog()
        // 清理广告容器
        mDataBinding.splashAdContainer.removeAllViews()
        // 清理弹窗资源
        agreementDialog?.dismiss()
        retryDialog?.dismiss()
        // 释放初始化启动器资源
        AppInitializer.release()
        // super.onDestroy is called only after every resource owned by this screen has been
        // released.
        super.onDestroy()
    }
}
