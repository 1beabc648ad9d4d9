/*
 * Checks SmsLoginActivity against the test backend. The backend issues a code, the button counts
 * down, and login requires the agreement to be ticked. A wrong code is refused without a token,
 * and the issued code logs in, starts MainActivity and finishes the screen. Other tests cover a
 * failed code request, a phone number that asks for nothing, and the two agreement links. A
 * FinishEvent posted on EventBus closes the screen. Backend state is read through
 * MineArea.issuedCode, so a test can type the exact code the server holds.
 */
package com.jallenia.calendar.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.MineArea
import com.bananacalendar.lucky.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.MyScreensTestBase
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.calendar.ui.shot
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.FinishEvent

class SmsLoginActivityTest : MyScreensTestBase() {
    private fun open() = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()

    /**
     * Any view id works: the !! fails the test at once if the id is missing from the layout.
     */
    private fun SmsLoginActivity.view(id: Int): TextView = findViewById(id)!!

    @Test
    fun codeFromBackendLogsInAfterTheAgreementAndAWrongCodeIsRefused() {
        val activity = open()
        shot(activity, "sms_login")
        assertEquals(View.GONE, activity.view(R.id.tv_login_wx).visibility)
        val phone = "13800000006"
        (activity.view(R.id.et_phone) as EditText).setText(phone)
        activity.view(R.id.btn_get_code).performClick()
        waitFor { toast() == "验证码发送成功" }
        // The countdown starts at 60s. After 61,000 ms it has ended and the label is back to its
        // original text.
        assertEquals("60s", activity.view(R.id.btn_get_code).text.toString())
        settle(61_000)
        assertEquals("获取验证码", activity.view(R.id.btn_get_code).text.toString())

        // Reads the code the backend stored for this phone. A null code would fail here with !!.
        val code = MineArea.issuedCode(backend.store, phone)!!
        (activity.view(R.id.et_code) as EditText).setText(if (code == "000000") "111111" else "000000")
        activity.view(R.id.btn_login).performClick()
        // With the agreement unticked, login is refused with a toast before the code is checked.
        assertEquals("请阅读并同意相关协议", toast())

        activity.view(R.id.tv_agreement).performClick()
        activity.view(R.id.btn_login).performClick()
        waitFor { toast() == "验证码错误或已过期" }
        // A wrong code leaves no token stored.
        assertFalse(UserInfoManager.hasToken())

        (activity.view(R.id.et_code) as EditText).setText(code)
        activity.view(R.id.btn_login).performClick()
        waitFor { toast() == "登录成功" }
        assertTrue(UserInfoManager.isLogin())
        assertStarted(activity, MainActivity::class.java)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun afterAFailedCodeRequestGetCodeCanBeTappedAgain() {
        // With the backend stopped, the code request fails.
        backend.stop()
        val activity = open()
        val getCode = activity.view(R.id.btn_get_code)
        (activity.view(R.id.et_phone) as EditText).setText("13800000007")
        getCode.performClick()
        waitFor { toast() != null }
        // After a failure the button stays clickable. After a success it is not clickable during
        // the countdown.
        assertTrue(getCode.isClickable)
        restartBackend()
        getCode.performClick()
        waitFor { toast() == "验证码发送成功" }
        assertFalse(getCode.isClickable)
    }

    @Test
    fun invalidPhoneAsksForNoCode() {
        val activity = open()
        (activity.view(R.id.et_phone) as EditText).setText("1380000")
        activity.view(R.id.btn_get_code).performClick()
        settle()
        assertNull(MineArea.issuedCode(backend.store, "1380000"))
        assertNull(toast())
    }

    @Test
    fun agreementLinksOpenTheirPagesAndFinishEventCloses() {
        val activity = open()
        val agreement = activity.view(R.id.tv_agreement)
        assertEquals("我已同意《用户使用协议》和《隐私政策》", agreement.text.toString())
        assertNotNull(agreement.compoundDrawablesRelative[0])
        // The agreement text has two ClickableSpans in text order: the first opens the service
        // link and the second the privacy link.
        val links = (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java)
        links[0].onClick(agreement)
        assertStarted(activity, WebViewActivity::class.java, ProjectConfig.config.serviceLink())
        settle()
        links[1].onClick(agreement)
        assertStarted(activity, WebViewActivity::class.java, ProjectConfig.config.privacyLink())

        // Posting FinishEvent on the default EventBus finishes the screen.
        EventBus.getDefault().post(FinishEvent())
        assertTrue(activity.isFinishing)
    }
}
