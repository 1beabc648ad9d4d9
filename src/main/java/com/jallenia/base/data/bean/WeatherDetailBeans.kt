/*
 * Holders for weather detail screens: air quality, a temperature range, wind, and a life-index
 * page.
 */
package com.jallenia.base.data.bean

class AirInfoBean(var aqi: String = "", var aqiEnum: Int = 0, var description: String = "")

class TemperatureInfoBean(var max: Int = 0, var min: Int = 0)

class WindInfoBean(var maxSpeed: String = "", var minSpeed: String = "", var directionDesc: String = "")

/**
 * Declares no members; it carries only its type.
 */
class WeatherCurrentDetailBean

/**
 * Every text field is nullable with a null default, and indexList may be null rather than empty,
 * so readers must check before iterating.
 */
class LifeIndexDetailBean(
    var title: String? = null,
    var brief: String? = null,
    var detail: String? = null,
    var tips: String? = null,
    var cityName: String? = null,
    var showYtWeather: Int = 0,
    var ySkyconDesc: String? = null,
    var yTemp: String? = null,
    var ySkycon: Int = 0,
    var tSkyconDesc: String? = null,
    var tTemp: String? = null,
    var tSkycon: Int = 0,
    var indexList: MutableList<LifeIndexItem>? = null,
) {
    class LifeIndexItem(var name: String = "", var brief: String = "")
}
