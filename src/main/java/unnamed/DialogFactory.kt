/*
 * Supplies dialog builders as DialogCreator values; the loading one shows a bare ProgressBar that
 * back presses cannot close.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

fun interface DialogCreator {
    fun createDialog(context: Context): Dialog
}

object DialogFactory {
    /** A shown, non-cancelable spinner; the caller dismisses it. */
    val loadingDialog = DialogCreator { context ->
        Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }
}
