/*
 * Turns accelerometer and magnetometer readings into a heading for one listener. start registers
 * whichever of the two sensors exist at UI rate; each reading replaces the last one of its kind,
 * and once both are held the azimuth is reported. stop unregisters both.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/** The phone's heading (degrees clockwise from north) from the accelerometer and the magnetic field. */
class CompassSensor(context: Context) : SensorEventListener {
    fun interface OnRotationListener {
        fun onRotationChanged(angle: Float)
    }

    private val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var listener: OnRotationListener? = null
    private var gravity: FloatArray? = null
    private var field: FloatArray? = null

    fun setOnRotationListener(l: OnRotationListener) {
        listener = l
    }

    fun start() {
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            manager.getDefaultSensor(type)?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        }
    }

    fun stop() = manager.unregisterListener(this)

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.copyOf()
            Sensor.TYPE_MAGNETIC_FIELD -> field = event.values.copyOf()
        }
        val r = FloatArray(9)
        // Returns without reporting until both kinds of reading have arrived, or when
        // getRotationMatrix cannot build a matrix from them.
        if (!SensorManager.getRotationMatrix(r, null, gravity ?: return, field ?: return)) return
        val orientation = SensorManager.getOrientation(r, FloatArray(3))
        // The azimuth comes in radians from -π to π; adding 360 before % 360 maps, for example,
        // -90° to 270°.
        listener?.onRotationChanged(((Math.toDegrees(orientation[0].toDouble()) + 360) % 360).toFloat())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
