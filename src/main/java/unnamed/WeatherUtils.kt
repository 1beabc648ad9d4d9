/*
 * Looks up weather texts and drawables in one table of skies, by number or by any of the string
 * codes an entry lists. Input that matches nothing gets an entry showing "--" with the cloudy
 * images. Air quality and wind levels index fixed text arrays, each with its own fallback.
 */
package unnamed

import android.widget.ImageView
import com.bananacalendar.lucky.R

/** Sky, air quality and wind texts and icons; skycon is a code such as "CLEAR_DAY", skyconNum its number. */
object WeatherUtils {
    /**
     * One entry can take several codes, e.g. CLEAR_DAY and CLEAR_NIGHT both map to number 0.
     */
    private class Sky(val num: Int, val text: String, val icon: Int, val bg: Int, vararg val codes: String)

    private val skies = listOf(
        Sky(0, "晴", R.drawable.ic_weather_sunny, R.drawable.bg_weather_sunny, "CLEAR_DAY", "CLEAR_NIGHT"),
        Sky(1, "多云", R.drawable.ic_weather_cloudy, R.drawable.bg_weather_sunny, "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT"),
        Sky(2, "阴", R.drawable.ic_weather_cloudy, R.drawable.bg_weather_cloudy, "CLOUDY"),
        Sky(3, "小雨", R.drawable.ic_weather_rain, R.drawable.bg_weather_rain, "LIGHT_RAIN"),
        Sky(4, "中雨", R.drawable.ic_weather_rain, R.drawable.bg_weather_rain, "MODERATE_RAIN"),
        Sky(5, "大雨", R.drawable.ic_weather_rain, R.drawable.bg_weather_rain, "HEAVY_RAIN"),
        Sky(6, "暴雨", R.drawable.ic_weather_rain, R.drawable.bg_weather_rain, "STORM_RAIN"),
        Sky(7, "小雪", R.drawable.ic_weather_snow, R.drawable.bg_weather_cloudy, "LIGHT_SNOW"),
        Sky(8, "中雪", R.drawable.ic_weather_snow, R.drawable.bg_weather_cloudy, "MODERATE_SNOW"),
        Sky(9, "大雪", R.drawable.ic_weather_snow, R.drawable.bg_weather_cloudy, "HEAVY_SNOW", "STORM_SNOW"),
        Sky(10, "雾", R.drawable.ic_weather_fog, R.drawable.bg_weather_cloudy, "FOG"),
        Sky(11, "霾", R.drawable.ic_weather_fog, R.drawable.bg_weather_cloudy, "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE"),
        Sky(12, "沙尘", R.drawable.ic_weather_fog, R.drawable.bg_weather_cloudy, "DUST", "SAND"),
        Sky(13, "大风", R.drawable.ic_weather_cloudy, R.drawable.bg_weather_cloudy, "WIND"),
    )
    /**
     * Holds no codes, so only the fallbacks return it, e.g. for skyconNum 14 or the code RAIN.
     */
    private val unknown = Sky(-1, "--", R.drawable.ic_weather_cloudy, R.drawable.bg_weather_cloudy)
    /**
     * Read at index airQuality - 1: 1 gives the first text and 6 the last, while 0 or 7 gives
     * "--".
     */
    private val airTexts = arrayOf("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染")
    /**
     * Thirteen texts for levels 0 to 12, read by level directly; a negative level or one above 12
     * gets the last text.
     */
    private val windTexts = arrayOf("无风", "软风", "轻风", "微风", "和风", "清风", "强风", "疾风", "大风", "烈风", "狂风", "暴风", "飓风")

    private fun byNum(num: Int) = skies.firstOrNull { it.num == num } ?: unknown
    /**
     * Exact, case-sensitive match against each entry's listed codes.
     */
    private fun byCode(skycon: String) = skies.firstOrNull { skycon in it.codes } ?: unknown

    fun skyconDesc(skyconNum: Int) = byNum(skyconNum).text
    fun skyconResId(skyconNum: Int) = byNum(skyconNum).icon
    fun setSkyconIcon(iv: ImageView, skyconNum: Int) = iv.setImageResource(skyconResId(skyconNum))

    fun getWeatherDesc(skycon: String) = byCode(skycon).text
    fun setWeatherIcon(iv: ImageView, skycon: String) = iv.setImageResource(byCode(skycon).icon)
    /**
     * Backgrounds are shared, e.g. CLEAR_DAY and PARTLY_CLOUDY_DAY both load the sunny one.
     */
    fun loadBackground(iv: ImageView, skycon: String) = iv.setImageResource(byCode(skycon).bg)

    /** airQuality: 1 优 .. 6 严重污染. */
    fun airQualityDesc(airQuality: Int) = airTexts.getOrElse(airQuality - 1) { "--" }

    /** Beaufort level to its name. */
    fun windDesc(level: Int) = windTexts.getOrElse(level) { "飓风" }
}
