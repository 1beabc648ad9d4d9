package com.jallenia.base.util

import android.content.Context

/** MMKV's calls kept over SharedPreferences (MMKV's native library cannot load here). */
object MMKVUtil {
    private val prefs get() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun save(key: String, value: Any) {
        val editor = prefs.edit()
        if (value is Boolean) editor.putBoolean(key, value) else editor.putString(key, value.toString())
        editor.apply()
    }

    fun get(key: String, default: Boolean): Any? = prefs.getBoolean(key, default)
}
