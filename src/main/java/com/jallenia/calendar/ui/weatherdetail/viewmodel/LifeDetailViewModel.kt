/*
 * Fetches the life-index detail for an area, location and type from the backend and publishes it
 * through lifeIndexData. A response without data leaves the last value and reports nothing.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.net.ApiClient
import kotlinx.coroutines.launch

class LifeDetailViewModel : BaseViewModel<Any>() {
    private val lifeIndex = MutableLiveData<LifeIndexDetailBean>()

    fun lifeIndexData(): LiveData<LifeIndexDetailBean> = lifeIndex

    fun loadLifeIndex(code: String, lon: String, lat: String, type: String) {
        launch {
            ApiClient.post("api/weather/life", mapOf("areaId" to code, "lon" to lon, "lat" to lat, "type" to type))
                .data<LifeIndexDetailBean>()?.let { lifeIndex.value = it }
        }
    }
}
