/*
 * Sets a view to VISIBLE, or to GONE, which also frees its layout space.
 */
package com.jallenia.base.util

import android.view.View

object ViewUtil {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
