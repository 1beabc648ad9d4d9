/*
 * Exercises the settings screen against the test backend. Its rows arrive asynchronously, so open
 * waits for the adapter to fill and then settles before any row is touched. Row taps are checked
 * through the next started intent. The contact row is checked through its dialog, the clipboard
 * and a media-store stream registered in advance. Logout and account cancellation are checked
 * through their confirmation dialogs, the login state and the backend tables. Each logged-in case
 * logs in first and then opens a new screen.
 */
package com.jallenia.calendar.ui.my

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bananacalendar.lucky.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.FeedbackActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.calendar.ui.shot
import android.Manifest
import android.content.ContentUris
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DensityUtil

class SettingActivityTest : MyScreensTestBase() {
    /**
     * Returns the activity and its list. The wait needs a count above zero because the rows come
     * from the backend, and settle lets layout run so that findViewByPosition finds every row.
     */
    private fun open(): Pair<SettingActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.recycler_view)!!
        waitFor { list.adapter!!.itemCount > 0 }
        settle()
        return activity to list
    }

    private fun RecyclerView.row(position: Int): View = layoutManager!!.findViewByPosition(position)!!

    @Test
    fun rowsFromBackendOpenTheirScreensWithDividersAfterTheSecond() {
        val (activity, list) = open()
        shot(activity, "setting")
        val titles = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("隐私政策", "用户协议", "意见反馈", "联系客服"), titles)
        // Positions 0, 1 and 2 touch with no gap, and a 5 dp gap follows position 2, so the
        // divider sits only there.
        assertEquals(list.row(0).bottom, list.row(1).top)
        assertEquals(list.row(1).bottom, list.row(2).top)
        assertEquals(DensityUtil.dp(5), list.row(3).top - list.row(2).bottom)

        list.row(0).performClick()
        assertStarted(activity, WebViewActivity::class.java, ProjectConfig.config.privacyLink())
        // Idles past the repeat-start guard before the next row is tapped.
        settle()
        list.row(1).performClick()
        assertStarted(activity, WebViewActivity::class.java, ProjectConfig.config.serviceLink())
        list.row(2).performClick()
        assertStarted(activity, FeedbackActivity::class.java)
    }

    @Test
    fun contactDialogCopiesQqNumberWithQqElseSavesQrImage() {
        val (activity, list) = open()
        list.row(3).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("官方客服QQ：100000000", dialog.findViewById<TextView>(R.id.tv_qq).text.toString())
        // Grants the storage permissions so that saving the QR image is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val gallery = shadowOf(activity.contentResolver)
        val png = ByteArrayOutputStream()
        // The shadow resolver returns this stream when image row 1 is opened for writing, so the
        // bytes the save writes end up in png.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png)
        clickText(dialog.window!!.decorView, "保存二维码")
        assertFalse(dialog.isShowing)
        assertEquals("二维码已保存到相册", toast())
        // A PNG file begins with one signature byte followed by the ASCII letters P, N and G, so
        // bytes 1 to 3 read PNG.
        assertEquals("PNG", String(png.toByteArray(), 1, 3))

        // Once this package is installed, the next contact dialog offers to copy the number
        // instead of saving the image.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        list.row(3).performClick()
        val qqDialog = ShadowDialog.getLatestDialog()
        clickText(qqDialog.window!!.decorView, "复制QQ号码")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("100000000", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", toast())
    }

    @Test
    fun logoutAsksFirstAndOnlyConfirmLogsOutAtBackend() {
        // While logged out, a new screen hides the logout button. The screen opened after login
        // below is a separate activity.
        assertEquals(View.GONE, open().first.findViewById<View>(R.id.logout_button).visibility)

        val token = loginByPhone("13800000001").token
        val (activity, _) = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cancel_account_button).visibility)
        shot(activity, "setting_logged_in")
        activity.findViewById<View>(R.id.logout_button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Cancelling must leave the user logged in. This is checked after settle has let any
        // posted work run.
        clickText(dialog.window!!.decorView, "取消")
        settle()
        assertTrue(UserInfoManager.isLogin())

        activity.findViewById<View>(R.id.logout_button).performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        // The token is cleared asynchronously after the backend call, so the test waits for that
        // before checking the navigation and the tokens table.
        waitFor { !UserInfoManager.hasToken() }
        assertStarted(activity, MainActivity::class.java)
        assertNull(backend.store.table("tokens").find { it["token"].asString == token })
    }

    @Test
    fun cancelAccountConfirmedRemovesTheUserAtBackend() {
        loginByPhone("13800000002")
        val (activity, _) = open()
        activity.findViewById<View>(R.id.cancel_account_button).performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "注销")
        waitFor { !UserInfoManager.hasToken() }
        assertStarted(activity, MainActivity::class.java)
        // Cancelling the account deletes the whole user row, not only the token.
        assertNull(backend.store.table("users").find { it["phone"]?.asString == "13800000002" })
    }
}
