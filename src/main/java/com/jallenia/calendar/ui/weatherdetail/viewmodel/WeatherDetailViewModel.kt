/*
 * Fetches one day's detail by area, location and strip index and publishes it on dailyLiveData; a
 * response without data changes nothing. dailyData is handed out as MutableLiveData, so callers
 * can set the strip's days directly.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherDailyBeanV2.ItemWeatherDailyBeanV2
import com.jallenia.base.net.ApiClient
import kotlinx.coroutines.launch

/** The day strip ([dailyData]) and the selected day's detail from the backend. */
class WeatherDetailViewModel : BaseViewModel<Any>() {
    private val daily = MutableLiveData<ItemWeatherDailyBeanV2>()
    private val current = MutableLiveData<WeatherCurrentDetailBean>()
    private val days = MutableLiveData<WeatherDailyBeanV2>()

    fun dailyLiveData(): LiveData<ItemWeatherDailyBeanV2> = daily
    fun currentLiveData(): LiveData<WeatherCurrentDetailBean> = current
    fun dailyData(): MutableLiveData<WeatherDailyBeanV2> = days

    /** [position] is the day's index in the strip (0 = yesterday). */
    fun loadDetail(code: String, lon: String, lat: String, position: Int) {
        launch {
            // The strip index goes out unchanged as "day", so position 0 asks for yesterday.
            ApiClient.post("api/weather/detail", mapOf("areaId" to code, "lon" to lon, "lat" to lat, "day" to position))
                .data<ItemWeatherDailyBeanV2>()?.let { daily.value = it }
        }
    }
}
