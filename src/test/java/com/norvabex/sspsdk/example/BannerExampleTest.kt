/*
 * Builds a sample app screen with a title and two banner slots, one image and one video. It lets
 * both load under Robolectric and draws the whole window into a PNG. ExampleActivity loads each
 * slot into its own container and keeps the loaded banners so onDestroy can destroy them. The test
 * pumps the main looper until both banners have arrived, checks their render types, then renders
 * the decor view to target/ssp-banner-example.png.
 */
package com.norvabex.sspsdk.example

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.norvabex.sspsdk.IQYNative
import com.norvabex.sspsdk.IQyBanner
import com.norvabex.sspsdk.QyAdSlot
import com.norvabex.sspsdk.QyBannerStyle
import com.norvabex.sspsdk.banner.BannerAdLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** An app screen with two banner slots: each loads its banner into its own container. */
class ExampleActivity : Activity() {
    /**
     * Filled from the load callbacks; the test polls its size to know when both slots are done.
     */
    val banners = mutableListOf<IQyBanner>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        page.addView(TextView(this).apply { text = "每日万年历 · 广告位"; textSize = 18f; setPadding(24, 24, 24, 24) })
        for (codeId in listOf("banner_image", "banner_video")) {
            val container = FrameLayout(this).apply { setPadding(24, 12, 24, 12) }
            page.addView(container, MATCH_PARENT, WRAP_CONTENT)
            // Each callback captures its own container, so banners land in page order whatever
            // order they load in.
            loadBanner(codeId, container)
        }
        setContentView(page)
    }

    private fun loadBanner(codeId: String, container: FrameLayout) {
        val slot = QyAdSlot.Builder().codeId(codeId).bannerStyle(QyBannerStyle(8)).build()
        BannerAdLoader.loadBannerAd(this, slot, object : IQYNative.BannerAdListener {
            override fun onBannerAdLoad(banner: IQyBanner) {
                banners += banner
                container.addView(banner.bannerView, MATCH_PARENT, WRAP_CONTENT)
            }

            override fun onError(code: Int, message: String) {
                // A failed slot shows its code id, error code and message in place of a banner, so
                // failures are visible in the picture.
                container.addView(TextView(this@ExampleActivity).apply { text = "$codeId: $code $message" })
            }
        })
    }

    override fun onDestroy() {
        // Destroys every loaded banner before the activity's own teardown.
        banners.forEach { it.destroy() }
        super.onDestroy()
    }
}

/** The example: `mvn -B test -Dtest=BannerExampleTest` writes target/ssp-banner-example.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class BannerExampleTest {
    @Test
    fun anImageAndAVideoBannerShowOnTheScreen() {
        // Robolectric's MediaPlayer decodes nothing: it plays any source as a 15 s clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(15_000, 0) }
        // use closes the controller when the block ends.
        Robolectric.buildActivity(ExampleActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Runs 200 rounds of 10 ms looper time. The real sleep happens only while fewer than
            // two banners have loaded; after that, the rounds just advance the clock so the views
            // can settle.
            repeat(200) {
                if (activity.banners.size < 2) Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
            // The list is sorted because the two slots may load in either order.
            assertEquals(listOf("image", "video"), activity.banners.map { it.renderType }.sorted())

            val root = activity.window.decorView
            // The bitmap takes the decor view's laid-out size; at xxhdpi's 3x scale, the 360 dp
            // screen width is 1080 pixels.
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            // Android ignores the quality argument for PNG.
            FileOutputStream(File("target/ssp-banner-example.png")).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
