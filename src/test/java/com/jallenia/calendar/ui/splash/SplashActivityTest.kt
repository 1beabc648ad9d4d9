/*
 * Launches the splash screen with the app's own launch intent and follows it to MainActivity. On a
 * first launch an agreement alert appears. Accepting it stores has_show_agreement, obtains a token
 * and starts MainActivity. A second launch reuses that flag and token and shows no new dialog.
 * With the backend stopped, a retry alert appears; a failed retry only toasts and keeps the alert
 * up, and a retry after restartBackend reaches MainActivity.
 */
package com.jallenia.calendar.ui.splash

import android.app.Activity
import android.content.DialogInterface
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bananacalendar.lucky.R
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.testing.AppTestBase
import com.jallenia.calendar.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SplashActivityTest : AppTestBase() {
    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        // Builds the activity with the package's launch intent rather than an empty one.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Peeking leaves the intent queued, so repeated calls inside waitFor and the assertions after
     * it see the same start.
     */
    private fun started(activity: Activity) = shadowOf(activity).peekNextStartedActivity()?.component?.className

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun firstLaunchShowsAgreementAndAgreeingReachesMainWithToken() {
        val splash = launch()
        assertEquals("每日万年历加载中…", splash.findViewById<TextView>(R.id.tv_loading).text)
        assertTrue(splash.findViewById<ProgressBar>(R.id.progress_bar).progress > 0)
        val agreement = latestAlert()
        assertTrue(agreement.isShowing)
        assertTrue(agreement.message().contains("《隐私政策》"))

        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Fetching the token and navigating happen asynchronously, so the test waits for a start
        // before asserting.
        waitFor { started(splash) != null }

        assertEquals(MainActivity::class.java.name, started(splash))
        assertTrue(splash.isFinishing)
        assertFalse(agreement.isShowing)
        assertTrue(CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false))
        assertTrue(UserInfoManager.hasToken())
    }

    @Test
    fun secondLaunchSkipsAgreementAndKeepsToken() {
        val first = launch()
        val agreement = latestAlert()
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { started(first) != null }
        val token = UserInfoManager.getToken()

        val second = launch()
        waitFor { started(second) != null }

        // The latest dialog is still the first launch's agreement, which shows that the second
        // launch opened none.
        assertSame(agreement, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, started(second))
        assertEquals(token, UserInfoManager.getToken())
    }

    @Test
    fun refusedLoginShowsRetryDialogAndAcceptedRetryReachesMain() {
        // Marks the agreement as already shown, so this launch moves on to the token request,
        // which fails because the backend is stopped.
        CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
        backend.stop()
        val splash = launch()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val retry = latestAlert()
        assertEquals("网络连接失败，请检查网络后重试", retry.message())

        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "当前网络环境欠佳，请重新选择" }
        // A failed retry keeps the same alert showing, so its positive button can be pressed
        // again.
        assertTrue(retry.isShowing)
        assertNull(started(splash))

        restartBackend()
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { started(splash) != null }
        assertEquals(MainActivity::class.java.name, started(splash))
        assertTrue(UserInfoManager.hasToken())
    }
}
