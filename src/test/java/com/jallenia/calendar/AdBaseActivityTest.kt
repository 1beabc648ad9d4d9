/*
 * Runs AdBaseActivity through two small subclasses: one enables the exit ad and counts its
 * showInsertAd calls, the other registers for EventBus and records the types of the events it
 * receives. The tests drive them with Robolectric lifecycle controllers and the main looper's
 * clock. They rely on AppTestBase clearing the pending exit-ad flag before each test.
 */
package com.jallenia.calendar

import android.content.Intent
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.bananacalendar.lucky.R
import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.testing.AppTestBase
import com.jallenia.calendar.ui.web.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MessageEvent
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
            // Counted before super runs, so each request is counted whatever the base class then
            // does.
            insertAds++
            super.showInsertAd(onShow, onClose, onLoaded)
        }
    }

    /** A screen that subscribes to EventBus. */
    class EventScreen : AdBaseActivity<BaseViewModel<Any>, ViewDataBinding>() {
        val received = ArrayList<Int>()
        override fun getLayoutId() = R.layout.activity_webview
        override fun initView() {}
        override fun initDataObserver() {}
        override fun regEvent() = true

        @Subscribe
        fun onMessage(event: MessageEvent) {
            received.add(event.type)
        }
    }

    @Test
    fun screenWithRegEventReceivesEventsUntilDestroyedAndKeepsFontScaleOne() {
        // Set to 1.5 before launch, so reading 1 afterwards shows the screen overrides the system
        // scale.
        RuntimeEnvironment.setFontScale(1.5f)
        val controller = Robolectric.buildActivity(EventScreen::class.java).setup()
        val screen = controller.get()
        assertEquals(1f, screen.resources.configuration.fontScale)
        EventBus.getDefault().post(MessageEvent(3))
        assertEquals(listOf(3), screen.received)

        controller.pause().stop().destroy()
        // Destroy must unregister the screen, so the later post of 4 leaves received unchanged.
        assertFalse(EventBus.getDefault().isRegistered(screen))
        EventBus.getDefault().post(MessageEvent(4))
        assertEquals(listOf(3), screen.received)
        assertTrue(screen.isDestroyed)
    }

    @Test
    fun secondStartOfSameScreenWithin500msIsRefused() {
        val screen = Robolectric.buildActivity(ExitAdScreen::class.java).setup().get()
        val target = Intent(screen, WebViewActivity::class.java)
        screen.startActivity(target)
        // 400 ms is inside the 500 ms window, so the second start is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        screen.startActivity(target)
        assertNotNull(shadowOf(screen).nextStartedActivity)
        // Each read consumes one recorded start, so null here means only one start got through.
        assertNull(shadowOf(screen).nextStartedActivity)

        // 501 more ms puts the third start more than 500 ms after both earlier attempts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(501))
        screen.startActivity(target)
        assertNotNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun finishingWithExitAdMakesNextResumeAskForOneInsertAd() {
        val next = Robolectric.buildActivity(ExitAdScreen::class.java).setup()
        val closing = Robolectric.buildActivity(ExitAdScreen::class.java).setup()
        // next is paused while closing finishes, so its next resume is the first one after an
        // exit-ad finish.
        next.pause()
        closing.get().finish()
        next.resume()
        assertEquals(1, next.get().insertAds)

        // Another pause and resume adds no ad: the finish yields one insert ad only.
        next.pause().resume()
        assertEquals(1, next.get().insertAds)
    }

    @Test
    fun returnFromBackgroundAsksNonMemberForInsertAd() {
        SQAdManager.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(ExitAdScreen::class.java).setup()
        assertEquals(0, controller.get().insertAds)
        // Stop sends the screen to the background, and start and resume bring it back. Only that
        // return asks for an ad, not the first resume of setup.
        controller.pause().stop()
        controller.start().resume()
        assertEquals(1, controller.get().insertAds)
    }
}
