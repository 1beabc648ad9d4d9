package com.jallenia.base.util

import android.content.Context

/** MMKV's calls kept over SharedPreferences (MMKV's native library cannot load here). */
object MMKVUtil {
    private val prefs get() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun save(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** The stored value, of the same type as [default], or [default] when nothing is stored. */
    fun get(key: String, default: Any): Any? {
        val p = prefs
        if (!p.contains(key)) return default
        return when (default) {
            is Boolean -> p.getBoolean(key, default)
            is Int -> p.getInt(key, default)
            is Long -> p.getLong(key, default)
            is Float -> p.getFloat(key, default)
            else -> p.getString(key, default.toString())
        }
    }
}
