// Device location stand-in (AMap's location service cannot run here): the position set in a setting.
package unnamed

import android.content.Context
import com.amap.api.location.AMapLocation

/** Answers the system property `calendar.location` = "lon,lat,aoiName,adCode", or error code 12 when none is set. */
object AMapLocationHelper {
    const val SETTING = "calendar.location"

    fun startLocation(context: Context, callback: (AMapLocation) -> Unit) {
        val parts = System.getProperty(SETTING)?.split(",")?.map { it.trim() }
        val location = AMapLocation("lbs")
        if (parts == null || parts.size < 4) {
            location.errorCode = 12
        } else {
            location.longitude = parts[0].toDouble()
            location.latitude = parts[1].toDouble()
            location.aoiName = parts[2]
            location.adCode = parts[3]
        }
        callback(location)
    }
}
