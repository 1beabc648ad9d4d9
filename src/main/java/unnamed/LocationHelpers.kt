/*
 * Location helpers. The first asks for fine location through PermissionHelper and runs the
 * callback only when it is granted. The second shows a failure dialog whose message depends on
 * type. The third is an Activity extension that runs a callback when location services are on, or
 * else opens the system location settings for result with request code 100.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment

object LocationPermissionHelper {
    private const val PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION

    /** Runs onGranted at once when location is granted, else after the user grants it. */
    fun requestPermission(flag: Boolean, fragment: Fragment, onGranted: () -> Unit) =
        PermissionHelper.request(fragment.requireActivity()).permissions(PERMISSION).onResult { all, _, _ -> if (all) onGranted() }

    /** type 1: locating failed. */
    fun showLocationTip(type: Int, flag: Boolean, host: Activity, onClick: () -> Unit) {
        // Any type other than 1 shows the ask-for-permission message. The button runs onClick.
        AlertDialog.Builder(host)
            .setTitle("定位失败")
            .setMessage(if (type == 1) "未能获取当前位置，请检查定位服务后重试" else "请开启定位权限")
            .setPositiveButton("知道了") { _, _ -> onClick() }
            .show()
    }
}

object LocationSettingHelper {
    fun Activity.checkLocationService(onEnabled: () -> Unit) {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When location is off, onEnabled is not run on this path, so the settings result has to
        // be checked again to continue.
        if (LocationManagerCompat.isLocationEnabled(manager)) onEnabled()
        else startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100)
    }
}
