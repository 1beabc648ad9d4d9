/*
 * Drives a video banner through its player's life using Robolectric's shadow MediaPlayer. A clean
 * play reports start and complete. A click on the player pauses it, and regaining window focus
 * plays on. A player error, or a prepare that never ends, becomes onAdPlayError with one failure
 * report. The backup URL plays when the first source fails, and destroy releases the player once.
 * Tests that change the clip register new media info for VIDEO_URL after the base setup, replacing
 * the default one-second clip.
 */
package com.norvabex.sspsdk.banner

import android.media.MediaPlayer
import android.view.View
import com.norvabex.sspsdk.R
import com.norvabex.sspsdk.SspTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import unnamed.AdEvent
import unnamed.ClickArea

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoBannerTest : SspTestBase() {

    @Test
    fun aPlayThroughIsPreparedStartedAndCompleted() {
        val calls = load("banner_video").listen()
        waitFor("start") { "start" in calls.log }
        assertTrue(events("AD_EVENT_START").single()["KEY_VIEW_COORDINATE"] == "0,0")

        waitFor("complete") { "complete" in calls.log }
        // show is filtered out because where it falls relative to playback is not fixed.
        assertEquals(listOf("load", "render", "start", "complete"), calls.log.filter { it != "show" })
        assertEquals(1, events("AD_EVENT_COMPLETE").size)
        // After completion, a details button with this text is visible.
        assertEquals(View.VISIBLE, calls.banner!!.bannerView.findText("查看详情").visibility)
    }

    @Test
    fun aClickPausesThePlayingVideo_focusBackPlaysItOn_aButtonClickDoesNot() {
        val calls = load("banner_video").listen()
        waitFor("start") { "start" in calls.log }
        val view = calls.banner!!.bannerView as VideoBannerView

        // A button-area click reports click without stopping playback. A click on the player view
        // itself logs stop and then click.
        view.handleAdEvent(AdEvent(ClickArea.BUTTON))
        assertEquals(listOf("load", "render", "start", "click"), calls.log)
        view.findViewById<View>(R.id.banner_player_view).performClick()
        assertEquals(listOf("load", "render", "start", "click", "stop", "click"), calls.log)
        waitFor("pause") { player().state == State.PAUSED }
        assertEquals(2, events("AD_EVENT_CLICK").size)

        // Losing and regaining window focus plays the paused video on.
        host.windowFocusChanged(false).windowFocusChanged(true)
        waitFor("play on") { player().state == State.STARTED }
    }

    @Test
    fun aPlayerErrorGivesStateErrorAndOneFailureReport() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO_URL), video().apply {
            // The error comes at 500 ms, halfway through the 1 s clip and after start, so start
            // precedes playError.
            scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        })
        val calls = load("banner_video").listen()
        waitFor("error") { "playError" in calls.log }
        advance(2000)

        assertEquals(listOf("load", "render", "start", "playError"), calls.log.filter { it != "show" })
        val failure = events("AD_EVENT_FAILURE_HTTP_ERROR").single()
        // The report carries the error's what and extra: MEDIA_ERROR_UNKNOWN is 1 and
        // MEDIA_ERROR_IO is -1004.
        assertEquals("1", failure["pec"])
        assertEquals("-1004", failure["pem"])
        assertEquals(0, events("AD_EVENT_COMPLETE").size)
    }

    @Test
    fun aFailedSourceFallsBackToTheBackupUrl() {
        val calls = load("banner_video_backup").listen()
        waitFor("start") { "start" in calls.log }

        // The player ends on VIDEO_URL, and the failed first source sends no failure report.
        assertEquals(DataSource.toDataSource(VIDEO_URL), player().dataSource)
        assertEquals(0, events("AD_EVENT_FAILURE_HTTP_ERROR").size)
    }

    @Test
    fun aPrepareThatTimesOutIsAnError() {
        // A negative preparation delay leaves prepare unfinished, so only the SDK's timeout can
        // end it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO_URL), MediaInfo(1000, -1))
        val calls = load("banner_video").listen()
        advance(19_000)
        // At 19 s of virtual time no timeout has fired yet; the next two seconds and the wait pass
        // it.
        assertEquals(listOf("load"), calls.log)

        advance(2_000)
        waitFor("timeout") { "playError" in calls.log }
        assertEquals(listOf("load", "playError"), calls.log.filter { it != "show" })
        // The report is filed as a timeout with -110, not as a player error.
        assertEquals("-110", events("AD_EVENT_FAILURE_TIMEOUT").single()["pec"])
        assertEquals(0, events("AD_EVENT_FAILURE_HTTP_ERROR").size)
    }

    @Test
    fun destroyReleasesThePlayerAndTheViewOnce() {
        val calls = load("banner_video").listen()
        waitFor("complete") { "complete" in calls.log }
        calls.banner!!.destroy()
        // A second destroy is expected to add nothing: exactly one play-time event follows.
        calls.banner!!.destroy()

        waitFor("release") { player().state == State.END }
        // 1000 equals the whole 1 s clip, played to completion before destroy.
        assertEquals("1000", events("AD_EVENT_PLAY_TIME").single()["playTime"])
        assertEquals(0, (calls.banner!!.bannerView as VideoBannerView).childCount)
    }
}
