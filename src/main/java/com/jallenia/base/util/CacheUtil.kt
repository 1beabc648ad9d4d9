/*
 * Strings and booleans stored by key in one private preference file; every write uses apply, so it
 * returns before the disk write finishes.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.SharedPreferences

/** Small key-value cache in the app's SharedPreferences. */
object CacheUtil {
    /**
     * Fetched again on each access through the running Application, so every call needs an app
     * process.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("calendar_cache", Context.MODE_PRIVATE)

    /**
     * Returns null when the key is absent.
     */
    fun getSharedPreferences(key: String): String? = prefs.getString(key, null)

    fun updateSharedPreferences(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getSharedPreferencesBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun updateSharedPreferencesBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
