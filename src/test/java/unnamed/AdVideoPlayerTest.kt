/*
 * Tests AdVideoPlayer on its own, outside any banner. An ad plays from its primary URL and reports
 * prepared, first frame and completion. A failed primary is loaded again from the backup, with a
 * single failure report carrying the primary's codes. The player draws on its TextureView's
 * surface and can be paused and released. A primary with no backup fails once with its own codes.
 * Heard records each Listener callback as a string, and ads come from fetchAds.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import com.norvabex.sspsdk.SspTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class AdVideoPlayerTest : SspTestBase() {

    /** Robolectric's MediaPlayer posts a scheduled event twice when started inside onPrepared: the first frame is sent here. */
    private fun drawFirstFrame(heard: Heard) {
        waitFor("prepared") { "prepared" in heard.log }
        // Delivers the info straight to the player's listeners, so firstFrame is logged once,
        // right after prepared.
        player().invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
    }

    @Test
    fun anAdPlaysFromItsPrimaryUrl() {
        // This clip has no scheduled first frame, because drawFirstFrame sends one; the default
        // from video() would add a second.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO_URL), ShadowMediaPlayer.MediaInfo(1000, 0))
        val heard = Heard()
        val player = AdVideoPlayer(activity, heard)
        player.play(fetchAds("banner_video").single())
        drawFirstFrame(heard)

        assertEquals(3, player.currentState)
        // duration comes from the 1000 ms media info.
        assertEquals(1000, player.duration)
        assertEquals(DataSource.toDataSource(VIDEO_URL), player().dataSource)
        waitFor("completion") { "completion" in heard.log }
        assertEquals(5, player.currentState)
        assertEquals(listOf("prepared", "firstFrame", "completion"), heard.log)
        assertEquals(0, events("AD_EVENT_FAILURE_HTTP_ERROR").size)

        heard.log.clear()
        // With EMULATE, setting a source outside the idle state misbehaves as on a device, so the
        // prepared entry shows the second play brought the player back to idle first.
        player().setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) // as a device's player, which takes a source only when idle
        player.play(fetchAds("banner_video").single())
        waitFor("second prepared") { heard.log.isNotEmpty() }
        assertEquals(listOf("prepared"), heard.log)
    }

    @Test
    fun aFailedPrimaryIsReloadedFromTheBackup_failuresAreReportedOnce() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO_URL), ShadowMediaPlayer.MediaInfo(1000, 0).apply {
            scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        })
        val ad = fetchAds("banner_video_backup").single()
        val heard = Heard()
        val player = AdVideoPlayer(activity, heard)
        player.play(ad)
        drawFirstFrame(heard)
        // The wait expects four entries: the primary's failure, then the backup's prepare, first
        // frame and error.
        waitFor("backup error") { heard.log.size == 4 }

        // The primary's entry is the same -999 and -1 pair logged in the last test when setting
        // the source throws. The backup's error is MEDIA_ERROR_UNKNOWN (1) with MEDIA_ERROR_IO
        // (-1004).
        assertEquals(listOf("error -999 -1", "prepared", "firstFrame", "error 1 -1004"), heard.log)
        assertEquals(-1, player.currentState)
        // The data source is VIDEO_URL, the backup, whose media info schedules the error.
        assertEquals(DataSource.toDataSource(VIDEO_URL), player().dataSource)
        val failure = events("AD_EVENT_FAILURE_HTTP_ERROR").single()
        // Only one report is sent, and it names the primary's URL and codes rather than the
        // backup's error.
        assertEquals(listOf("-999", "-1", ad.url), listOf(failure["pec"], failure["pem"], failure["url"]))
    }

    @Test
    @Config(shadows = [SurfaceKeeper::class])
    fun anAdIsShownOnItsViewsSurface_pausedAndReleased() {
        val heard = Heard()
        val player = AdVideoPlayer(activity, heard)
        container.addView(player.view)
        player.play(fetchAds("banner_video").single())
        // Robolectric's TextureView makes no surface: the test hands over the one a drawn view would.
        (player.view as TextureView).surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 16, 9)
        // The surface from the TextureView reached the player.
        assertNotNull((player() as SurfaceKeeper).given)
        drawFirstFrame(heard)

        player.pause()
        assertEquals(State.PAUSED, player().state)
        player.release()
        assertEquals(State.END, player().state)
    }

    @Test
    fun aBadPrimaryWithNoBackupGivesOneErrorWithItsOwnCode() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO_URL), ShadowMediaPlayer.MediaInfo(1000, 0).apply {
            scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        })
        val heard = Heard()
        AdVideoPlayer(activity, heard).play(fetchAds("banner_video").single())
        waitFor("error") { heard.log.any { it.startsWith("error") } }
        // Without a backup, the error goes to the listener with its own codes and to tracking
        // once.
        assertEquals(listOf("prepared", "error 1 -1004"), heard.log)
        val failure = events("AD_EVENT_FAILURE_HTTP_ERROR").single()
        assertEquals(listOf("1", "-1004"), listOf(failure["pec"], failure["pem"]))

        // Setting this source now throws IOException, so the player fails before any prepare.
        ShadowMediaPlayer.addException(DataSource.toDataSource(VIDEO_URL), IOException())
        val unreadable = Heard()
        AdVideoPlayer(activity, unreadable).play(fetchAds("banner_video").single())
        // No wait is needed: the error is logged before play returns.
        assertEquals(listOf("error -999 -1"), unreadable.log)
    }

    /** Robolectric's MediaPlayer drops the surface it is given; this one keeps it. */
    @Implements(MediaPlayer::class)
    class SurfaceKeeper : ShadowMediaPlayer() {
        /**
         * Holds the last surface handed to setSurface, or null before any.
         */
        var given: Surface? = null

        /**
         * Robolectric calls this in place of MediaPlayer.setSurface.
         */
        @Implementation
        protected fun setSurface(surface: Surface?) { given = surface }
    }

    /**
     * Logs each callback in call order as a short string, so tests compare whole sequences and any
     * buffering or resume entry shows up as an extra.
     */
    class Heard : AdVideoPlayer.Listener {
        val log = mutableListOf<String>()
        override fun onPrepared(ad: AdItem) { log += "prepared" }
        override fun onFirstFrameRendered(ad: AdItem) { log += "firstFrame" }
        override fun onPlaybackResumed(ad: AdItem) { log += "resumed" }
        override fun onBufferingStart(ad: AdItem) { log += "bufferingStart" }
        override fun onBufferingEnd(ad: AdItem) { log += "bufferingEnd" }
        override fun onBufferingUpdate(ad: AdItem, percent: Int) { log += "buffered $percent" }
        override fun onCompletion(ad: AdItem) { log += "completion" }
        override fun onError(ad: AdItem, what: Int, extra: Int) { log += "error $what $extra" }
    }
}
