package com.jallenia.base.extension

import android.view.View

fun View.setVisibility() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}
