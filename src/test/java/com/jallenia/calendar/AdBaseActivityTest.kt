package com.jallenia.calendar

import android.content.Intent
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.bananacalendar.lucky.R
import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.testing.AppTestBase
import com.jallenia.calendar.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class AdBaseActivityTest : AppTestBase() {
    /** A screen with the exit ad on that counts the insert ads it asks for. */
    class ExitAdScreen : AdBaseActivity<BaseViewModel<Any>, ViewDataBinding>() {
        var insertAds = 0
        override fun getLayoutId() = R.layout.activity_webview
        override fun initView() {}
        override fun initDataObserver() {}
        override fun isExitAdEnabled() = true
        override fun showInsertAd(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
            insertAds++
            super.showInsertAd(onShow, onClose, onLoaded)
        }
    }

    @Test
    fun secondStartOfSameScreenWithin500msIsRefused() {
        val screen = Robolectric.buildActivity(ExitAdScreen::class.java).setup().get()
        val target = Intent(screen, WebViewActivity::class.java)
        screen.startActivity(target)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        screen.startActivity(target)
        assertNotNull(shadowOf(screen).nextStartedActivity)
        assertNull(shadowOf(screen).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(501))
        screen.startActivity(target)
        assertNotNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun finishingWithExitAdMakesNextResumeAskForOneInsertAd() {
        val next = Robolectric.buildActivity(ExitAdScreen::class.java).setup()
        val closing = Robolectric.buildActivity(ExitAdScreen::class.java).setup()
        next.pause()
        closing.get().finish()
        next.resume()
        assertEquals(1, next.get().insertAds)

        next.pause().resume()
        assertEquals(1, next.get().insertAds)
    }

    @Test
    fun returnFromBackgroundAsksNonMemberForInsertAd() {
        SQAdManager.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(ExitAdScreen::class.java).setup()
        assertEquals(0, controller.get().insertAds)
        controller.pause().stop()
        controller.start().resume()
        assertEquals(1, controller.get().insertAds)
    }
}
