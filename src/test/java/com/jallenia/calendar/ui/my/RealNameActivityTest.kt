/*
 * Drives the real-name screen through its save button and confirmation dialog, then reads the
 * users table in the test backend to see whether a name was stored. The first test logs in and
 * checks that cancelling stores nothing and keeps the screen open, while confirming stores the
 * name and finishes the screen. The second test runs logged out and checks that an empty field
 * raises only a toast.
 */
package com.jallenia.calendar.ui.my

import android.widget.EditText
import com.bananacalendar.lucky.R
import com.jallenia.calendar.ui.my.activity.RealNameActivity
import com.jallenia.calendar.ui.shot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class RealNameActivityTest : MyScreensTestBase() {
    /**
     * Returns null when no user row has this phone or the row has no realName, so null means
     * nothing was saved.
     */
    private fun realName(phone: String) =
        backend.store.table("users").find { it["phone"]?.asString == phone }?.get("realName")?.asString

    @Test
    fun confirmedNameIsSavedAtBackendAndClosesTheScreen() {
        loginByPhone("13800000003")
        val activity = Robolectric.buildActivity(RealNameActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_name).setText("张三")
        shot(activity, "realname")
        activity.findViewById<android.view.View>(R.id.tv_save).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        clickText(dialog.window!!.decorView, "取消")
        // Idles the main looper for 600 ms so any work the cancel posted has run before the
        // backend is checked.
        settle()
        assertNull(realName("13800000003"))
        assertFalse(activity.isFinishing)

        activity.findViewById<android.view.View>(R.id.tv_save).performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        waitFor { activity.isFinishing }
        assertEquals("保存成功", toast())
        assertEquals("张三", realName("13800000003"))
    }

    @Test
    fun emptyNameAsksForItWithoutDialog() {
        val activity = Robolectric.buildActivity(RealNameActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tv_save).performClick()
        assertEquals("请输入真实姓名", toast())
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(!activity.isFinishing)
    }
}
