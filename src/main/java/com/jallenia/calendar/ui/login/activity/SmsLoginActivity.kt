/*
 * Drives an SMS-code login screen, with sending the code and logging in handed to LoginViewModel.
 * initView wires the taps: they check the input and call sendCode or login. initDataObserver
 * reacts to the view model's codeSent and loginResult. A sent code starts a 60-second resend
 * countdown. A successful login opens MainActivity and closes this screen. The agreed flag,
 * flipped by tapping the agreement text, must be set before the login button or WeChat login does
 * anything. A FinishEvent posted from elsewhere also closes the screen.
 */
package com.jallenia.calendar.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bananacalendar.lucky.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySmsLoginBinding
import com.jallenia.calendar.ui.login.viewmodel.LoginViewModel
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CountDownUtil
import unnamed.DrawableUtil
import unnamed.FinishEvent
import unnamed.WxLoginHelper
import unnamed.clickable
import unnamed.hide
import unnamed.isCodeValid
import unnamed.isPhoneValid
import unnamed.span
import unnamed.text

@SuppressLint("SetTextI18n")
class SmsLoginActivity : AdBaseActivity<LoginViewModel, ActivitySmsLoginBinding>() {

    /**
     * Starts false on each launch, so the user must tap the agreement text before logging in.
     */
    private var agreed = false

    override fun getLayoutId(): Int = R.layout.activity_sms_login

    override fun initDataObserver() {
        // Only a true result acts; a failed login leaves the screen unchanged here.
        mViewModel.loginResult.observe(this) { success ->
            if (success) {
                ToastUtil.showShort("登录成功")
                startActivity(Intent(getSelf(), MainActivity::class.java))
                // Finishing takes the login screen off the back stack, so Back from MainActivity
                // does not return to it.
                finish()
            }
        }

        mViewModel.codeSent.observe(this) { success ->
            if (success) {
                // Blocks repeat requests until onFinish restores the label and clickability. Each
                // tick shows the seconds left, such as 42s. lifecycleScope ties the countdown to
                // this activity.
                mDataBinding.btnGetCode.isClickable = false
                ToastUtil.showShort("验证码发送成功")
                CountDownUtil.start(
                    totalSeconds = 60,
                    onTick = { left ->
                        mDataBinding.btnGetCode.text = "${left}s"
                    },
                    onFinish = {
                        mDataBinding.btnGetCode.text = "获取验证码"
                        mDataBinding.btnGetCode.isClickable = true
                    },
                    scope = lifecycleScope,
                )
            }
        }
    }

    override fun initView() {
        val binding = mDataBinding

        binding.tvLoginWx.hide()

        // 返回按钮
        binding.ivBack.setOnClickListener { onBackPressed() }

        // 获取验证码
        binding.btnGetCode.setOnClickListener {
            // Null text becomes an empty string. An invalid number sends no request and shows no
            // message here.
            val phone = binding.etPhone.text?.toString() ?: ""
            if (isPhoneValid(phone)) {
                mViewModel.sendCode(phone)
            }
        }

        binding.tvAgreement.text = span {
            text("我已同意")
            clickable("《用户使用协议》") {
                onClick {
                    openWebView(ProjectConfig.config.serviceLink())
                }
            }
            text("和")
            clickable("《隐私政策》") {
                onClick {
                    openWebView(ProjectConfig.config.privacyLink())
                }
            }
        }.build()
        // LinkMovementMethod lets the clickable spans receive taps. The transparent highlight
        // hides the pressed-link background.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT

        // 协议勾选
        binding.tvAgreement.setOnClickListener {
            // Each tap flips the flag and swaps the start icon between the selected and default
            // images.
            agreed = !agreed
            DrawableUtil.setStartDrawable(
                binding.tvAgreement,
                if (agreed) R.drawable.icon_select else R.drawable.icon_select_default
            )
        }

        // 登录按钮
        binding.btnLogin.setOnClickListener {
            // Agreement is checked before the fields, so an unset flag shows the tip even when the
            // fields are empty.
            if (!agreed) { showAgreementTip(binding); return@setOnClickListener }
            val phone = binding.etPhone.text?.toString() ?: ""
            val code = binding.etCode.text?.toString() ?: ""
            if (isPhoneValid(phone) && isCodeValid(code)) {
                mViewModel.login(phone, code)
            }
        }

        // 微信登录
        binding.tvLoginWx.setOnClickListener {
            if (!agreed) { showAgreementTip(binding); return@setOnClickListener }
            WxLoginHelper(getSelf()).login("login")
        }
    }

    /**
     * Hands the status-bar view to the base class as the ad container.
     */
    override fun getAdContainerView(): View = mDataBinding.vStatusBar

    private fun showAgreementTip(binding: ActivitySmsLoginBinding) {
        ToastUtil.showShort("请阅读并同意相关协议")
    }

    private fun openWebView(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun regEvent(): Boolean = true

    /**
     * Any FinishEvent closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishEvent) {
        finish()
    }
}
