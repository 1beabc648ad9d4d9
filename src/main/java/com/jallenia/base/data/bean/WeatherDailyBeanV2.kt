/*
 * Daily forecast data: a list of future weather points and an optional list of per-day summaries.
 */
package com.jallenia.base.data.bean

/**
 * futureWeatherList defaults to an empty list but weatherDailyList defaults to null, so only the
 * daily list needs a null check.
 */
class WeatherDailyBeanV2(
    var futureWeatherList: ArrayList<ItemFutureWeatherV2> = arrayListOf(),
    var weatherDailyList: ArrayList<ItemWeatherDailyBeanV2>? = null,
) {
    class ItemFutureWeatherV2(var time: String = "", var temperature: String = "", var skyconNum: Int = 0)

    class ItemWeatherDailyBeanV2(
        var date: String = "",
        var maxTemperature: Int = 0,
        var minTemperature: Int = 0,
        var maxWind: Int = 0,
        var minWind: Int = 0,
        var windDescNum: Int = 0,
        var morningSkyconNum: Int = 0,
        var afternoonSkyconNum: Int = 0,
        var humidity: Int = 0,
        var ultraviolet: String = "",
        var pressure: Int = 0,
        var visibility: Int = 0,
        var airQualityNum: String = "",
        var airQuality: Int = 0,
    )
}
