/*
 * Tests banner callbacks and tracking reports through a real view tree. A render that happens
 * before any listener is set is replayed on listen. An on-screen image banner sends one impression
 * and then onAdShow, while an expired one sends neither. A tap reports its position before opening
 * a deeplink or the landing page. The close and negative-feedback buttons end the banner with no
 * tracking at all. Each test clears container before a second load so the first banner leaves the
 * screen.
 */
package com.norvabex.sspsdk.banner

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.MotionEvent
import android.view.ViewGroup
import com.norvabex.sspsdk.SspTestBase
import com.norvabex.sspsdk.component.imageview.QYNiceImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BannerListenerTest : SspTestBase() {

    @Test
    fun aRenderBeforeTheListenerIsSetIsReplayedToIt() {
        val calls = load("banner_image")
        val image = (calls.banner!!.bannerView as BannerBaseView).mainView as QYNiceImageView
        // Waiting on the drawable rather than on a callback shows that rendering finished while
        // nobody was listening.
        waitFor("image") { image.drawable != null }
        assertEquals(listOf("load"), calls.log)

        calls.listen()
        // listen alone adds render with no waiting, so the replay happens inside
        // setBannerInteractionListener.
        assertEquals(listOf("load", "render"), calls.log)
    }

    @Test
    fun aSecondOnScreenReportsOneImpressionThenOnAdShow_notForAnExpiredAd() {
        val calls = load("banner_image").listen()
        waitFor("show") { "show" in calls.log }
        // Two more seconds give any duplicate impression time to arrive.
        advance(2000)

        val impression = events("AD_EVENT_IMPRESSION").single()
        assertEquals("101", impression["adId"])
        assertEquals("0,0", impression["KEY_VIEW_COORDINATE"])
        assertEquals("0,0", impression["KEY_TOKEN_VIEW_COORDINATE"])
        assertEquals("0 0 320 100", impression["KEY_AD_VIEW_RECT"])
        // The reported interval must be at least a second.
        assertTrue(impression["KEY_IMPRESSION_INTERVAL_TIME"]!!.toLong() >= 1000)
        assertEquals(1, calls.log.count { it == "show" })

        container.removeAllViews()
        // The expired ad renders, yet even after 3 s the test expects no impression and no show.
        val expired = load("banner_expired").listen()
        advance(3000)
        assertEquals(1, events("AD_EVENT_IMPRESSION").size)
        assertEquals(listOf("load", "render"), expired.log)
    }

    @Test
    fun aClickReportsItsCoordinatesThenOpensTheDeeplinkOrElseTheLandingPage() {
        val deeplink = Intent(Intent.ACTION_VIEW, Uri.parse("calendarad://open/102"))
        // Registers an activity that resolves the deeplink intent, so starting it succeeds.
        shadowOf(activity.packageManager).addResolveInfoForIntent(deeplink, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.deeplink"; name = "OpenActivity" }
        })
        val calls = load("banner_deeplink").listen()
        waitFor("render") { "render" in calls.log }
        tap(calls.banner!!.bannerView as ViewGroup, 40f, 20f)

        val click = events("AD_EVENT_CLICK").single()
        assertEquals("40,20,40,20", click["KEY_CLICK_COORDINATE"])
        assertEquals("0,0", click["KEY_VIEW_COORDINATE"])
        // Impressions can arrive at any point, so they are filtered out before checking that the
        // click report comes before the deeplink report.
        assertEquals(listOf("AD_EVENT_CLICK", "AD_EVENT_DEEPLINK"), events().map { it["event"] }.filter { it != "AD_EVENT_IMPRESSION" })
        assertEquals(deeplink.data, shadowOf(activity).nextStartedActivity.data)
        assertEquals("click", calls.log.last())

        container.removeAllViews()
        // This ad's tap opens its https landing page, and the deeplink count stays at one.
        val landing = load("banner_image").listen()
        waitFor("render") { "render" in landing.log }
        tap(landing.banner!!.bannerView as ViewGroup, 100f, 50f)
        assertEquals("100,50,100,50", events("AD_EVENT_CLICK").last()["KEY_CLICK_COORDINATE"])
        assertEquals(1, events("AD_EVENT_DEEPLINK").size)
        assertEquals("https://www.example.com/ad/101", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("click", landing.log.last())
    }

    @Test
    fun closeAndNegativeFeedbackCloseTheBannerWithoutAClickReport() {
        // Runs the same check for the close mark and the negative-feedback label, with negative
        // feedback enabled on the slot.
        for (button in listOf("×", "不感兴趣")) {
            container.removeAllViews()
            val calls = load("banner_image", negativeFeedback = true).listen()
            val view = calls.banner!!.bannerView as ViewGroup
            waitFor("render") { "render" in calls.log }
            view.findText(button).performClick()

            assertEquals(listOf("load", "render", "close"), calls.log)
            assertEquals(0, view.childCount)
        }
        advance(3000)
        // After 3 s for late reports, not even an impression is expected from either banner.
        assertEquals(emptyList<Map<String, String>>(), events())
    }

    private fun tap(view: ViewGroup, x: Float, y: Float) {
        // A down and an up at the same point, 50 ms apart with down time 0, make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        // Returns only once a click report exists, so callers can read it at once.
        waitFor("click") { events("AD_EVENT_CLICK").isNotEmpty() }
    }
}
