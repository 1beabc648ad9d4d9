/*
 * Loads one city's weather. Cached JSON keyed by the area id is shown first unless refreshing,
 * then the backend's answer replaces it and is written back under the same key. The last area
 * loaded also keys the spoken-forecast text and the audio request, so loadWeather has to run
 * before lastAudioText, saveAudioText or requestAudio; until then they use area 0. A failed audio
 * request closes the loading dialog, clears isPlaying and shows the backend's message.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.net.ApiClient
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.launch

/**
 * One city's weather from the backend, cached as JSON under its area id (the detail screen reads it
 * there), and the spoken forecast's audio (Base64) with the text it was made from.
 */
class WeatherViewModel : BaseViewModel<Any>() {
    val weatherData = MutableLiveData<HomeWeatherTotalData>()
    val homeWeatherData: LiveData<HomeWeatherTotalData> get() = weatherData
    val audioData = MutableLiveData<String>()
    val isPlaying = MutableLiveData(false)
    private var areaId = 0

    /** Shows the cached weather at once unless [isRefresh], then the backend's. */
    fun loadWeather(address: ItemAddressBean, isRefresh: Boolean = false) {
        areaId = address.areaId
        val key = address.areaId.toString()
        if (!isRefresh) CacheUtil.getSharedPreferences(key)?.let { weatherData.value = ApiClient.gson.fromJson(it, HomeWeatherTotalData::class.java) }
        launch {
            val result = ApiClient.post("api/weather/home", mapOf("areaId" to address.areaId, "lon" to address.lon, "lat" to address.lat))
            // Without data, the message is shown and the coroutine stops, leaving the displayed
            // value and the cache untouched.
            val data = result.data<HomeWeatherTotalData>() ?: return@launch ToastUtil.showShort(result.msg)
            // The city is attached before caching, so the cached copy carries it as well.
            data.selectPlace = address
            CacheUtil.updateSharedPreferences(key, ApiClient.gson.toJson(data))
            weatherData.value = data
        }
    }

    fun lastAudioText(): String? = CacheUtil.getSharedPreferences("audio_text_$areaId")

    fun saveAudioText(text: String) = CacheUtil.updateSharedPreferences("audio_text_$areaId", text)

    fun requestAudio(text: String) {
        launch {
            val result = ApiClient.post("api/weather/tts", mapOf("areaId" to areaId, "text" to text))
            // Only a missing result resets the playing state; on success, audioData is the only
            // thing that changes.
            result.data<String>()?.let { audioData.value = it } ?: run {
                LoadingUtils.closeDialog()
                isPlaying.value = false
                ToastUtil.showShort(result.msg)
            }
        }
    }
}
