/*
 * Checks the My tab of MainActivity while logged out and after an SMS login. It also checks the
 * plus menu's more-tools path. The activity is built lazily, once per test, through controller.
 * openMyTab clicks the tab and returns the tab2 fragment's view. tapStarts settles, taps a view
 * and asserts which screen was started. The login test pauses MainActivity while the login screen
 * works and resumes it afterwards. The page must then show the nickname, and a later VIP flag must
 * appear once the tab is shown again.
 */
package com.jallenia.calendar.ui.my

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.MineArea
import com.bananacalendar.lucky.R
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.almanac.activity.NewCompassActivity
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.MoreToolsActivity
import com.jallenia.calendar.ui.my.activity.RealNameActivity
import com.jallenia.calendar.ui.my.activity.SearchActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MyFragmentTest : MyScreensTestBase() {
    /**
     * Lazy, so the activity is built the first time main is read, and main always returns that
     * same activity.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val main get() = controller.get()

    private fun openMyTab(): View {
        main.findViewById<View>(R.id.tv_tab_my).performClick()
        return main.supportFragmentManager.findFragmentByTag("tab2")!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Settles before each tap, then requires the next started intent to target the given screen.
     */
    private fun tapStarts(page: View, id: Int, screen: Class<*>) {
        settle()
        page.findViewById<View>(id).performClick()
        assertStarted(main, screen)
    }

    @Test
    fun myTabOpensSettingsVipRealNameAndLoginWhenLoggedOut() {
        val page = openMyTab()
        assertEquals("立即登录", page.text(R.id.tv_username))
        assertEquals("开通会员", page.text(R.id.tv_vip))
        tapStarts(page, R.id.iv_setting, SettingActivity::class.java)
        tapStarts(page, R.id.cl_vip, VipActivity::class.java)
        tapStarts(page, R.id.tv_profile, RealNameActivity::class.java)
        // While logged out, both the avatar and the username open SMS login.
        tapStarts(page, R.id.iv_avatar, SmsLoginActivity::class.java)
        tapStarts(page, R.id.tv_username, SmsLoginActivity::class.java)
    }

    @Test
    fun smsLoginFromTheMyTabShowsTheNicknameAndAPaidVipShowsOnTheNextShow() {
        val page = openMyTab()
        page.findViewById<View>(R.id.tv_username).performClick()
        val login = Robolectric.buildActivity(SmsLoginActivity::class.java, main.nextStarted()).setup().get()
        // MainActivity is paused while login runs on top, so the resume below can refresh the
        // page.
        controller.pause()
        val phone = "13800000012"
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<View>(R.id.btn_get_code).performClick()
        // Waits until the backend has issued a code for this phone before typing it.
        waitFor { MineArea.issuedCode(backend.store, phone) != null }
        login.findViewById<EditText>(R.id.et_code).setText(MineArea.issuedCode(backend.store, phone))
        login.findViewById<View>(R.id.tv_agreement).performClick()
        login.findViewById<View>(R.id.btn_login).performClick()
        waitFor { login.isFinishing }
        assertStarted(login, MainActivity::class.java)
        controller.resume()
        // After the resume, the username shows the stored nickname.
        assertEquals(UserInfoManager.getNickname(), page.text(R.id.tv_username))
        settle()
        page.findViewById<View>(R.id.tv_username).performClick()
        // Once logged in, tapping the username starts nothing.
        assertNull(main.nextStarted())

        // The VIP flag is saved directly. It only shows after switching to another tab and back to
        // the My tab.
        UserInfoManager.save(UserInfoManager.get()!!.copy(vip = true))
        main.findViewById<View>(R.id.tv_tab_calendar).performClick()
        main.findViewById<View>(R.id.tv_tab_my).performClick()
        assertEquals("会员已开通", page.text(R.id.tv_vip))
    }

    @Test
    fun plusMenuMoreToolsOpensTheCompassAndSearch() {
        main.findViewById<View>(R.id.iv_calendar_add).performClick()
        // The plus button opens a popup. clickText taps the entry with the given label inside the
        // popup's content.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "更多工具")
        val tools = Robolectric.buildActivity(MoreToolsActivity::class.java, main.nextStarted()).setup().get()
        val root = tools.findViewById<View>(android.R.id.content)!!
        // The tools screen must list tools and not its empty message.
        assertNull(findText(root, "暂无更多工具"))

        clickText(root, "吉神方位")
        val compass = Robolectric.buildActivity(NewCompassActivity::class.java, tools.nextStarted()).setup().get()
        // The compass screen fills in a direction when it is set up.
        assertTrue(compass.findViewById<TextView>(R.id.tv_direction).text.isNotEmpty())
        settle()
        clickText(root, "搜索")
        assertStarted(tools, SearchActivity::class.java)
    }
}
