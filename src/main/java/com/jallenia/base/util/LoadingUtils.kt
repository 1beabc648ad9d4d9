/*
 * Shows at most one loading dialog at a time: each show first closes the previous dialog, then
 * builds a spinner-and-text layout in code and keeps the new dialog in a shared field until
 * closeDialog runs.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** One shared loading dialog: a spinner and a line of text. */
object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context) = show(context, "加载中…")

    fun showAudioLoadingDialog(context: Context) = show(context, "语音加载中…")

    private fun show(context: Context, text: String) {
        // Without this, a second show would leave the first dialog on screen with no reference
        // left to close it.
        closeDialog()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // These values are raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { this.text = text })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            // Back presses cannot dismiss it, so callers must call closeDialog themselves.
            setCancelable(false)
            show()
        }
    }

    fun closeDialog() {
        // runCatching keeps an exception from dismiss from escaping, and the field is cleared
        // either way.
        dialog?.let { runCatching { if (it.isShowing) it.dismiss() } }
        dialog = null
    }
}
