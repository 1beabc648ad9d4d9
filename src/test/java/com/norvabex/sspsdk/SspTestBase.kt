/*
 * Sets up a Robolectric test base that, before each test, builds a fresh activity with a
 * FrameLayout container, records every ShadowMediaPlayer the SDK creates, and maps the test video
 * URL to a one-second clip. Tests get banners through load or raw ads through fetchAds. Both block
 * by pumping the main looper in waitFor until a listener callback arrives. Calls keeps each SDK
 * callback as a short string in order. events reads TrackingServer's received list, skipping
 * entries that existed before setUpHost ran, so reports from earlier tests never reach a test's
 * assertions.
 */
package com.norvabex.sspsdk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import com.norvabex.server.TrackingServer
import com.norvabex.sspsdk.banner.BannerAdLoader
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import unnamed.AdItem
import unnamed.AdLoadListener
import unnamed.AdRequestBuilder
import unnamed.AdResponse
import unnamed.AdType
import java.io.File
import java.time.Duration

/** Hosts banners in an activity; records what the SDK tells the app and what it sends to tracking. */
abstract class SspTestBase {
    lateinit var host: ActivityController<Activity>
    lateinit var activity: Activity
    lateinit var container: FrameLayout
    /**
     * Holds the shadows in creation order. It is guarded by its own monitor because the SDK may
     * create players off the test thread while player() reads the list.
     */
    val players = mutableListOf<ShadowMediaPlayer>()
    /**
     * Holds the size of TrackingServer's received list when the test began; events drops this many
     * entries.
     */
    private var trackingMark = 0

    @Before
    fun setUpHost() {
        host = Robolectric.buildActivity(Activity::class.java).setup()
        activity = host.get()
        container = FrameLayout(activity)
        activity.setContentView(container)
        // Sets a static create listener, so each setup registers it again to fill this instance's
        // list.
        ShadowMediaPlayer.setCreateListener { _, shadow -> synchronized(players) { players += shadow } }
        // Any player whose source is VIDEO_URL plays the clip from video(). Tests that need
        // another behaviour register media info for the same source again after this.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO_URL), video())
        trackingMark = TrackingServer.received().size
    }

    /** A 1 s video that draws its first frame 1 ms into playing (Robolectric's MediaPlayer decodes nothing). */
    fun video(preparationDelay: Int = 0) = MediaInfo(1000, preparationDelay).apply {
        scheduleInfoAtOffset(1, android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
    }

    /**
     * Returns the newest player. It throws NoSuchElementException if none exists yet, so call it
     * only once something has made the SDK create one.
     */
    fun player(): ShadowMediaPlayer = synchronized(players) { players.last() }

    /** Runs the main looper until cond holds; the SDK's player, timer and network work runs on other threads. */
    fun waitFor(what: String, cond: () -> Boolean) {
        // Runs up to 2000 rounds of 10 ms virtual time plus a 5 ms real sleep. That is about 20 s
        // of looper time and at least 10 s of wall time before it gives up.
        repeat(2000) {
            // Idling advances Robolectric's clock so delayed main-thread posts fire. The real
            // sleep then gives background threads time to post back before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (cond()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun advance(ms: Long) {
        // Moves virtual time forward by ms, gives other threads 50 ms of real time, then runs what
        // they posted without moving the clock again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Loads a banner as an app would and, when it loads, shows it in the container. */
    fun load(codeId: String, negativeFeedback: Boolean = false, show: Boolean = true): Calls {
        val calls = Calls()
        val slot = QyAdSlot.Builder().codeId(codeId).supportNegativeFeedback(negativeFeedback).build()
        BannerAdLoader.loadBannerAd(activity, slot, calls)
        // Any first callback ends the wait, load or error alike, so slots that fail return too.
        waitFor("load of $codeId") { calls.log.isNotEmpty() }
        // Only a loaded banner is added; with show false it stays detached from the window.
        if (show) calls.banner?.let { container.addView(it.bannerView, MATCH_PARENT, WRAP_CONTENT) }
        return calls
    }

    fun fetchAds(codeId: String): List<AdItem> {
        var ads: List<AdItem>? = null
        // Asks the ad request pipeline directly for banner ads with video allowed, bypassing
        // BannerAdLoader, to get the raw AdItem list.
        AdRequestBuilder.getInstance().adType(AdType.BANNER).setAllowVideo(true)
            .adSlot(QyAdSlot.Builder().codeId(codeId).build())
            .listener(object : AdLoadListener {
                override fun onSuccess(response: AdResponse) { ads = response.ads }
                override fun onError(code: Int, message: String) = throw AssertionError(message)
            }).build().load()
        waitFor("ads of $codeId") { ads != null }
        // This cannot be null here, because waitFor returned only after the listener set ads.
        return ads!!
    }

    /** Events sent to tracking since the test began. */
    fun events(type: String? = null) =
        TrackingServer.received().drop(trackingMark).filter { type == null || it["event"] == type }

    /**
     * Walks this view and its descendants in pre-order and returns the first TextView whose text
     * equals text exactly. It throws NoSuchElementException if there is none.
     */
    fun View.findText(text: String): View = findAll(this).first { it is TextView && it.text == text }

    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

    /**
     * Acts as both the load listener and, after listen, the interaction listener, so one ordered
     * log shows a banner's whole life, for example load, render, start, complete.
     */
    class Calls : IQYNative.BannerAdListener, IQyBanner.IAdInteractionListener {
        val log = mutableListOf<String>()
        var banner: IQyBanner? = null
        // Sets banner before logging, so a waitFor on the log always finds banner set.
        override fun onBannerAdLoad(banner: IQyBanner) { this.banner = banner; log += "load" }
        override fun onError(code: Int, message: String) { log += "error $code $message" }
        override fun onRenderSuccess() { log += "render" }
        override fun onAdShow() { log += "show" }
        override fun onAdClick() { log += "click" }
        override fun onAdClose() { log += "close" }
        override fun onAdStart() { log += "start" }
        override fun onAdStop() { log += "stop" }
        override fun onAdComplete() { log += "complete" }
        override fun onAdPlayError() { log += "playError" }
        // Registers this object on the loaded banner and returns it for chaining. It throws if the
        // load failed, because banner is then null.
        fun listen() = apply { banner!!.setBannerInteractionListener(this) }
    }

    companion object {
        /**
         * Builds a file URI from the working directory. Tests compare player data sources against
         * this value.
         */
        val VIDEO_URL: String = File("stubs/com/norvabex/server/banner.mp4").absoluteFile.toURI().toString()
    }
}
