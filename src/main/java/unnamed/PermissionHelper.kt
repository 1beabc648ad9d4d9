/*
 * Builds a permission request for an activity. permissions sets the list. onResult checks which of
 * them are not yet granted; if none are, it calls back at once with everything granted. Otherwise
 * it registers a one-off launcher under a unique key and asks for the missing ones. On the answer
 * it unregisters the launcher and reports the granted and denied lists in the list's original
 * order.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import android.content.pm.PackageManager

object PermissionHelper {
    fun request(activity: FragmentActivity) = PermissionRequest(activity)
}

class PermissionRequest(private val activity: FragmentActivity) {
    private var permissions: List<String> = emptyList()

    fun permissions(vararg names: String) = apply { permissions = names.toList() }

    /** Asks for the missing permissions (none missing: answers at once). */
    fun onResult(callback: (allGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit) {
        fun answer(isGranted: (String) -> Boolean) {
            // partition keeps the list order. allGranted is true exactly when denied is empty, so
            // an empty permission list reports true.
            val (granted, denied) = permissions.partition(isGranted)
            callback(denied.isEmpty(), granted, denied)
        }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return answer { true }
        // lateinit lets the result lambda refer to its own launcher so it can unregister it.
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        // Registering on the registry directly, without a lifecycle owner, can be done at any time
        // but needs the manual unregister. The nanoTime key keeps overlapping requests apart.
        launcher = activity.activityResultRegistry.register(
            "permissions_" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // Permissions that were already granted count as granted. A missing one counts only if
            // the result maps it to true, so a permission absent from the result is reported as
            // denied.
            answer { it !in missing || result[it] == true }
        }
        launcher.launch(missing.toTypedArray())
    }
}
