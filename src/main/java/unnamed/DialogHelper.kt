/*
 * Dialog shortcuts for the screens: a single-choice sign picker built from ConstellationUtils'
 * list, and the privacy dialog, which is handed on to DialogManager.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.jallenia.calendar.AdBaseActivity

object DialogHelper {
    /** Lists the twelve signs with [index] checked; a choice passes its name to [onSelect]. */
    fun showConstellationDialog(activity: FragmentActivity, index: Int, onSelect: (String?) -> Unit): Dialog? =
        AlertDialog.Builder(activity)
            .setTitle("选择星座")
            .setSingleChoiceItems(ConstellationUtils.XINGZUO.toTypedArray(), index) { dialog, which ->
                dialog.dismiss()
                // which is the tapped row; getOrNull gives null for any index outside the twelve,
                // so onSelect takes a nullable name.
                onSelect(ConstellationUtils.XINGZUO.getOrNull(which))
            }
            .show()

    fun showPrivacyDialog(activity: AdBaseActivity<*, *>, flag: Boolean, onAgree: () -> Unit) =
        DialogManager.showPrivacyDialog(activity, flag, onAgree)
}
