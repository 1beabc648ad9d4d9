/*
 * Thin wrappers over android.util.Log; errors always use the fixed tag.
 */
package com.jallenia.base.util

import android.util.Log

object LogUtil {
    private const val TAG = "Calendar"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
