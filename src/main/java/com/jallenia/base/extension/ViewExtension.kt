/*
 * Kotlin extensions that show or hide a view through ViewUtil.
 */
package com.jallenia.base.extension

import android.view.View
import com.jallenia.base.util.ViewUtil

fun View.setVisibility() = ViewUtil.show(this)

fun View.setGone() = ViewUtil.hide(this)
