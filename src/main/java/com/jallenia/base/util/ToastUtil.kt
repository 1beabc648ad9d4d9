/*
 * Shows a short toast from any thread and skips null or empty text.
 */
package com.jallenia.base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtil {
    fun showShort(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
        } else {
            // Off the main thread it reposts itself to the main looper, where the thread check
            // then passes.
            Handler(Looper.getMainLooper()).post { showShort(msg) }
        }
    }
}
