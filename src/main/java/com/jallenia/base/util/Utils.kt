package com.jallenia.base.util

import android.annotation.SuppressLint
import android.app.Application

object Utils {
    /** The running Application, as the framework's ActivityThread holds it. */
    @SuppressLint("PrivateApi")
    fun getApp(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
