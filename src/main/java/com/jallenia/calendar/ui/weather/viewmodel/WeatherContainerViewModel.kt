package com.jallenia.calendar.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.net.ApiClient
import com.jallenia.base.util.CacheUtil

/** The saved cities (the located one first), kept in the cache; [addressUpdated] is true when there are any. */
class WeatherContainerViewModel : BaseViewModel<Any>() {
    val addressList: MutableList<ItemAddressBean> = arrayListOf()
    val addressUpdated = MutableLiveData(reload())

    /** Reads the saved cities again (another screen may have saved one); true when there are any. */
    fun reload(): Boolean {
        addressList.clear()
        CacheUtil.getSharedPreferences(KEY)?.let { addressList.addAll(ApiClient.gson.fromJson(it, MyAddressBean::class.java).list) }
        return addressList.isNotEmpty()
    }

    fun addLocationCity(lon: String, lat: String, aoiName: String, adCode: Int) {
        addressList.removeAll { it.areaId == adCode }
        addressList.add(0, ItemAddressBean(adCode, aoiName, lat, lon))
        CacheUtil.updateSharedPreferences(KEY, ApiClient.gson.toJson(MyAddressBean(addressList)))
        addressUpdated.value = true
    }

    companion object {
        const val KEY = "my_address_list"
    }
}
