/*
 * Drives NewCompassActivity under Robolectric. Launched with an id extra holding the day as
 * yyyyMMdd and an Index extra, it must show each god's direction as the calendar library computes
 * it for that day, also under another default time zone. Sharing must pass an image of the
 * sl_share area to ShareActivity, whose button opens a chooser. Accelerometer and magnetic
 * readings must turn the dial and its labels, and the listeners must be removed on stop.
 */
package com.jallenia.calendar.ui.almanac

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.bananacalendar.lucky.R
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.activity.NewCompassActivity
import com.jallenia.calendar.ui.shot
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class NewCompassActivityTest {
    /**
     * The shadowed system SensorManager, used to add sensors and push readings to listeners.
     */
    private val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private fun launch(id: Int, index: Int) = Robolectric.buildActivity(
        NewCompassActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), NewCompassActivity::class.java).putExtra("id", id).putExtra("Index", index),
    ).setup().get()

    @Test
    fun eachGodShowsItsOwnDirectionForTheGivenDay() {
        // The first id pairs with a lunar new year's day built from year, month and day. The
        // second pairs with a GregorianCalendar whose month is zero-based, so 5 is June.
        for ((id, day) in listOf(20240210 to Lunar.fromYmd(2024, 1, 1), 20250618 to Lunar(java.util.GregorianCalendar(2025, 5, 18).time))) {
            // With Index 3 the shared direction line opens on the 阳贵神 text, checked before any
            // click.
            val activity = launch(id, 3)
            val direction = activity.findViewById<TextView>(R.id.tv_direction)
            assertEquals("阳贵神方位：${day.dayPositionYangGuiDesc}", direction.text.toString())
            val expected = listOf(
                R.id.tv_cai to "财神方位：${day.dayPositionCaiDesc}",
                R.id.tv_xi to "喜神方位：${day.dayPositionXiDesc}",
                R.id.tv_fu to "福神方位：${day.dayPositionFuDesc}",
                R.id.tv_yang to "阳贵神方位：${day.dayPositionYangGuiDesc}",
                R.id.tv_yin to "阴贵神方位：${day.dayPositionYinGuiDesc}",
            )
            // Each click rewrites the one shared direction line, so each check sees only its own
            // button's text.
            for ((button, text) in expected) {
                activity.findViewById<View>(button).performClick()
                assertEquals(text, direction.text.toString())
            }
            shot(activity, "compass_$id")
        }
    }

    @Test
    fun aDayGivenByIdShowsItsOwnGodsInTokyoToo() {
        val zone = TimeZone.getDefault()
        // Changing the default zone must not shift the day the id names.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val direction = launch(20251006, 3).findViewById<TextView>(R.id.tv_direction)
            assertEquals("阳贵神方位：${Solar.fromYmd(2025, 10, 6).lunar.dayPositionYangGuiDesc}", direction.text.toString())
        } finally {
            // Restores the zone so later tests keep the default.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun shareShowsTheDialsImageAndOffersTheShareSheet() {
        val compass = launch(20240210, 0)
        compass.findViewById<View>(R.id.iv_share).performClick()
        val intent = shadowOf(compass).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, intent.component?.className)
        val share = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        val image = (share.findViewById<ImageView>(R.id.iv_image).drawable as BitmapDrawable).bitmap
        // Matching widths show the shared bitmap is drawn from the sl_share view.
        assertEquals(compass.findViewById<View>(R.id.sl_share).width, image.width)
        shot(share, "share")
        share.findViewById<View>(R.id.tv_share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).nextStartedActivity.action)
    }

    @Test
    fun sensorHeadingTurnsTheDialAndMovesTheLabels() {
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        // Added before the activity is built, so it finds both sensors when it registers.
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetic)
        val controller = Robolectric.buildActivity(NewCompassActivity::class.java).setup()
        val dial = controller.get().findViewById<ImageView>(R.id.iv_compass)
        val cai = controller.get().findViewById<View>(R.id.tv_cai_mini)
        fun heading(x: Float, y: Float) {
            // Gravity along z only: the device lies flat, face up.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, floatArrayOf(x, y, -40f)).build())
            // Lets the UI work posted by the readings run before the views are read.
            shadowOf(Looper.getMainLooper()).idle()
        }
        heading(0f, 30f) // flat, north ahead: heading 0
        val first = dial.animation
        assertTrue(first is RotateAnimation)
        val (x0, y0) = cai.translationX to cai.translationY
        // More than 10 px from the centre, so a quarter turn moves the label measurably.
        assertTrue(x0 * x0 + y0 * y0 > 100f)
        heading(-30f, 0f) // north on the left: facing east, heading 90
        // Each new heading starts a new RotateAnimation on the dial.
        assertNotSame(first, dial.animation)
        // the label turns 90 degrees with the dial: (x, y) -> (y, -x)
        assertEquals(y0, cai.translationX, 1.5f)
        assertEquals(-x0, cai.translationY, 1.5f)
        shot(controller.get(), "compass_heading_east")
        controller.pause().stop()
        // Stop must unregister every sensor listener.
        assertTrue(shadowOf(sensors).listeners.isEmpty())
    }
}
