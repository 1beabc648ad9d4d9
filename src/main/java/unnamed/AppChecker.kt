/*
 * Tells whether the QQ package is installed: a package-info lookup that throws
 * NameNotFoundException means no.
 */
package unnamed

import android.content.pm.PackageManager
import com.jallenia.base.util.Utils

object AppChecker {
    private const val QQ_PACKAGE = "com.tencent.mobileqq"

    fun isQqInstalled(): Boolean = try {
        Utils.getApp().packageManager.getPackageInfo(QQ_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
