package unnamed

import android.media.MediaPlayer
import com.norvabex.sspsdk.SspTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AdVideoPlayerTest : SspTestBase() {

    /** Robolectric's MediaPlayer posts a scheduled event twice when started inside onPrepared: the first frame is sent here. */
    private fun drawFirstFrame(heard: Heard) {
        waitFor("prepared") { "prepared" in heard.log }
        player().invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
    }

    @Test
    fun anAdPlaysFromItsPrimaryUrl() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO_URL), ShadowMediaPlayer.MediaInfo(1000, 0))
        val heard = Heard()
        val player = AdVideoPlayer(activity, heard)
        player.play(fetchAds("banner_video").single())
        drawFirstFrame(heard)

        assertEquals(3, player.currentState)
        assertEquals(1000, player.duration)
        assertEquals(DataSource.toDataSource(VIDEO_URL), player().dataSource)
        waitFor("completion") { "completion" in heard.log }
        assertEquals(5, player.currentState)
        assertEquals(listOf("prepared", "firstFrame", "completion"), heard.log)
        assertEquals(0, events("AD_EVENT_FAILURE_HTTP_ERROR").size)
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
        waitFor("backup error") { heard.log.size == 4 }

        assertEquals(listOf("error -999 -1", "prepared", "firstFrame", "error 1 -1004"), heard.log)
        assertEquals(-1, player.currentState)
        assertEquals(DataSource.toDataSource(VIDEO_URL), player().dataSource)
        val failure = events("AD_EVENT_FAILURE_HTTP_ERROR").single()
        assertEquals(listOf("-999", "-1", ad.url), listOf(failure["pec"], failure["pem"], failure["url"]))
    }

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
