/*
 * Checks what BannerAdLoader hands the app for each kind of slot. An image ad yields an image
 * banner whose main view holds the decoded picture. A video ad yields a VideoBannerView whose
 * player plays VIDEO_URL. Each failing slot arrives as exactly one onError with its code and
 * message.
 */
package com.norvabex.sspsdk.banner

import android.graphics.drawable.BitmapDrawable
import com.norvabex.sspsdk.R
import com.norvabex.sspsdk.SspTestBase
import com.norvabex.sspsdk.component.imageview.QYNiceImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.util.DataSource
import unnamed.PlayerView

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BannerAdLoaderTest : SspTestBase() {

    @Test
    fun imageAdGivesAnImageBannerShowingTheAdImage() {
        val calls = load("banner_image").listen()
        val banner = calls.banner!!
        val view = banner.bannerView as BannerBaseView
        // The image arrives asynchronously, so the drawable is read only after the render
        // callback.
        waitFor("render") { "render" in calls.log }

        assertEquals("image", banner.renderType)
        assertTrue(view !is VideoBannerView)
        val bitmap = (view.mainView as QYNiceImageView).drawable as BitmapDrawable
        // The pixel width shows the view holds the decoded ad image, not an empty drawable.
        assertEquals(160, bitmap.bitmap.width)
        assertEquals(mapOf("campaign" to "spring"), banner.adExtra)
    }

    @Test
    fun videoAdGivesAVideoBannerPlayingItsUrl() {
        val calls = load("banner_video").listen()
        waitFor("start") { "start" in calls.log }

        assertEquals("video", calls.banner!!.renderType)
        val view = calls.banner!!.bannerView as VideoBannerView
        assertTrue(view.findViewById<PlayerView>(R.id.banner_player_view) is PlayerView)
        assertEquals(DataSource.toDataSource(VIDEO_URL), player().dataSource)
        assertTrue(player().isReallyPlaying)
        // The exact list also shows that no error or stop came between load and start.
        assertEquals(listOf("load", "render", "start"), calls.log)
    }

    @Test
    fun failuresReachTheCallerAsErrors() {
        // Each slot gets a single-entry log, so no load callback follows an error.
        assertEquals(listOf("error 5 has empty ad."), load("banner_empty").log)
        assertEquals(listOf("error 4 create ad view error."), load("banner_no_url").log)
        assertEquals(listOf("error 40004 no ad for slot banner_none"), load("banner_none").log)
        assertEquals(listOf("error 20001 no fill: app qi_app_1, code qi_code_1, type 2, count 1"), load("banner_union").log)
    }
}
