package unnamed

import android.content.Context
import com.amap.api.location.AMapLocation

/**
 * Device location stand-in (AMap's location service cannot run here): answers the position set in the
 * system property `calendar.location` as "lon,lat,aoiName,adCode", or error code 12 when none is set.
 */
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
