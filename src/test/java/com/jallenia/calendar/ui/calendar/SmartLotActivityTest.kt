/*
 * Checks SmartLotActivity's shake-to-draw flow with a fake accelerometer registered in
 * Robolectric's shadow SensorManager. shake feeds one sideways reading. finishDraw advances the
 * main looper two seconds of virtual time so that a running draw completes. Draws are then read
 * back from LotStore. The tests cover the shake threshold, that a shake during a draw is ignored,
 * and the details and record screens opened from a finished draw. Native graphics mode is used so
 * that shot gets real rendering.
 */
package com.jallenia.calendar.ui.calendar

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bananacalendar.lucky.R
import com.jallenia.calendar.ui.calendar.activity.SmartLotActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotDetailsActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotRecordActivity
import com.jallenia.calendar.ui.calendar.data.LotStore
import com.jallenia.calendar.ui.shot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class SmartLotActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * The sensor must be added to the shadow manager before an activity is built so the activity
     * can find it and register its listener.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensors).addSensor(it) }

    /**
     * The reading carries x on the x-axis, 0 on y and 9.8 on z, so only the sideways value varies
     * between calls.
     */
    private fun shake(x: Float) {
        Thread.sleep(110) // the detector reads one sample per 100 ms
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, 0f, 9.8f)).build())
    }

    private fun finishDraw() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun aShakeAboveTheThresholdStartsOneDrawAndOneBelowDoesNot() {
        val activity = Robolectric.buildActivity(SmartLotActivity::class.java).setup().get()
        val button = activity.findViewById<View>(R.id.btn_shake)
        // A reading of 15 is below the threshold: no draw starts, the button stays enabled and no
        // record is saved.
        shake(15f)
        finishDraw()
        assertTrue(button.isEnabled)
        assertTrue(LotStore(app).use { it.records() }.isEmpty())

        // A reading of 17 starts a draw. The button is disabled and the shaking animation runs
        // until finishDraw.
        shake(17f)
        assertFalse(button.isEnabled)
        val shaking = activity.findViewById<View>(R.id.iv_shake)
        assertTrue((shaking.background as AnimationDrawable).isRunning)
        // A stronger shake during the draw must not add a second record.
        shake(-20f)
        finishDraw()
        val draws = LotStore(app).use { it.records() }
        assertEquals(1, draws.size)
        // The title shows the jixiong of the saved sign, and the shaking image is hidden again.
        assertEquals(draws[0].sign.jixiong, activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.INVISIBLE, shaking.visibility)
        shot(activity, "smart_lot_draw")
    }

    @Test
    fun aShakeDuringATappedDrawDoesNotStartASecond() {
        val activity = Robolectric.buildActivity(SmartLotActivity::class.java).setup().get()
        // A tap starts the draw. The shake that follows lands while it runs, so only one record is
        // saved.
        activity.findViewById<View>(R.id.btn_shake).performClick()
        shake(20f)
        finishDraw()
        assertEquals(1, LotStore(app).use { it.records() }.size)
    }

    @Test
    fun aDrawIsSavedAndItsDetailsAndRecordShowIt() {
        val controller = Robolectric.buildActivity(SmartLotActivity::class.java).setup()
        val activity = controller.get()
        // Two complete draws, each followed by a tap on details. The details intent must carry
        // draws[0]'s insert id.
        repeat(2) {
            activity.findViewById<View>(R.id.btn_shake).performClick()
            finishDraw()
            activity.findViewById<View>(R.id.tv_details).performClick()
        }
        val draws = LotStore(app).use { it.records() }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SmartLotDetailsActivity::class.java.name, intent.component?.className)
        assertEquals(draws[0].dbInsertId, intent.getLongExtra("DBInsertId", 0))
        // The button is enabled again after the draws finish.
        assertTrue(activity.findViewById<View>(R.id.btn_shake).isEnabled)

        val details = Robolectric.buildActivity(SmartLotDetailsActivity::class.java, intent).setup().get()
        val title = details.findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals("第${draws[0].sign.id}签 【${draws[0].sign.jixiong}】 ${draws[0].sign.biaoti}", title)
        shot(details, "smart_lot_details")

        activity.findViewById<View>(R.id.iv_record).performClick()
        val record = Robolectric.buildActivity(SmartLotRecordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val rows = record.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_record)
        // One record row per saved draw, so two.
        assertEquals(2, rows.adapter!!.itemCount)
        shot(record, "smart_lot_record")
    }
}
