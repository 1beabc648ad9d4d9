/*
 * Data for the weather home page. HomeWeatherTotalData gathers the home bean with a chosen place,
 * a selected day's forecast and a trend summary, the last three optional. WeatherHomeBean holds
 * realtime conditions, daily rows and sun and moon times. HomeWeatherItemData turns a row position
 * into a list item type.
 */
package com.jallenia.base.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeWeatherTotalData(
    var weatherHomeBean: WeatherHomeBean = WeatherHomeBean(),
    var selectPlace: MyAddressBean.ItemAddressBean? = null,
    var selectDayData: WeatherDailyBeanV2? = null,
    var fortyDayTrendBean: FortyDayTrendBean? = null,
)

class FortyDayTrendBean(var dropTempDay: Int = 0, var upTempDay: Int = 0, var avgTemp: String = "", var rainDay: Int = 0)

/** Rows of the weather page: positions 0..8 give the item types 0,1,2,3,1,4,5,1,6 (1 = ad slot). */
class HomeWeatherItemData : MultiItemEntity {
    /**
     * Must stay within 0..8; any other value makes itemType throw ArrayIndexOutOfBoundsException.
     */
    var position = 0
    /**
     * A new array is built on every read; for example position 4 reads index 4 and returns 1.
     */
    override val itemType: Int
        get() = intArrayOf(0, 1, 2, 3, 1, 4, 5, 1, 6)[position]
}

/**
 * The daily list defaults to an empty mutable list, so rows can be appended without creating it
 * first.
 */
class WeatherHomeBean(
    var realtimeData: RealtimeBean = RealtimeBean(),
    var weatherDailyList: MutableList<ItemDailyBean> = arrayListOf(),
    var sunrise: Long = 0,
    var sunset: Long = 0,
    var moonrise: Long = 0,
    var moonDown: Long = 0,
    var dayLen: String = "",
    var phaseName: String = "",
    var maxTop: Int = 0,
    var minTop: Int = 0,
    var maxBottom: Int = 0,
    var minBottom: Int = 0,
) {
    class RealtimeBean(
        var skycon: String = "",
        var temperature: String = "",
        var windSpeed: Int = 0,
        var windDirection: String = "",
        var humidity: String = "",
        var aqi: Int = 0,
        var aqiEnum: Int = 0,
        var alertShortTitle: String = "",
        var skyconDescription: String? = null,
        var lifeList: MutableList<LifeInfo> = arrayListOf(),
    )

    /**
     * brief may be null, so it needs a check before display.
     */
    class LifeInfo(var name: String = "", var brief: String? = null, var isWebPage: Boolean = false, var umengKey: String? = null)

    class ItemDailyBean(
        var date: String = "",
        var minTemperature: Int = 0,
        var maxTemperature: Int = 0,
        var morningSkyconNum: Int = 0,
        var afternoonSkyconNum: Int = 0,
        var airQuality: Int = 0,
        var air: Int = 0,
    )
}
