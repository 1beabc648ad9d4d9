package com.jallenia.base.config

/** The app's distribution channel: a setting (`calendar.channel`), updated when the SDK reports it. */
object AppInfo {
    var channel: String = System.getProperty("calendar.channel") ?: "001"
        private set

    fun updateChannel(channel: String) {
        this.channel = channel
    }
}
