package com.jallenia.calendar.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.MineArea
import com.jallenia.base.manager.UserInfo
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.net.ApiClient
import com.jallenia.calendar.testing.AppTestBase
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Base of the settings/VIP/real-name/search/SMS-login screen tests: phone-sized, drawn natively. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class MyScreensTestBase : AppTestBase() {

    /** Logs [phone] in at the backend stand-in with the code it issued, as the SMS screen would. */
    protected fun loginByPhone(phone: String): UserInfo {
        ApiClient.postSync("api/sms/code", mapOf("phone" to phone))
        val code = MineArea.issuedCode(backend.store, phone)
        val user = ApiClient.postSync("api/sms/login", mapOf("phone" to phone, "code" to code)).data<UserInfo>()!!
        UserInfoManager.save(user)
        return user
    }

    /** Lets frames and posted work run, past the 500 ms repeat-start guard. */
    protected fun settle(millis: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    protected fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    protected fun assertStarted(activity: Activity, target: Class<*>, url: String? = null) {
        val intent = activity.nextStarted()!!
        assertEquals(target.name, intent.component!!.className)
        if (url != null) assertEquals(url, intent.getStringExtra("url"))
    }

    /** The first view under [root] showing exactly [text]. */
    protected fun findText(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    protected fun clickText(root: View, text: String) = findText(root, text)!!.performClick()
}
