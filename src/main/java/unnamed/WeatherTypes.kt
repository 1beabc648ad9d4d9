package unnamed

import android.util.Base64
import android.widget.TextView
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil

class AreaChangedEvent(val areaId: Int)
class HomeWeatherDataEvent(val data: HomeWeatherTotalData)
class WeatherPlayEvent(
    val realtime: WeatherHomeBean.RealtimeBean,
    val day: WeatherHomeBean.ItemDailyBean,
    val isRefresh: Boolean = false,
    val isUpdatePreview: Boolean = false,
)
class DoubleSignEvent
class RemoveRedEvent

/** The sun.misc decoder's call, on android.util.Base64. */
class BASE64Decoder {
    fun decodeBuffer(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}

/** The place and realtime weather last shown on the weather tab. */
object WeatherCache {
    var place: ItemAddressBean? = null
        private set
    var realtime: WeatherHomeBean.RealtimeBean? = null
        private set

    fun setSelectPlace(place: ItemAddressBean) { this.place = place }
    fun setRealtime(realtime: WeatherHomeBean.RealtimeBean) { this.realtime = realtime }
}

/** Whether the weather page is hosted by WeatherActivity instead of MainActivity; a saved setting. */
object HomeEntryConfig {
    private const val KEY = "home_entry_weather"
    fun isWeatherEntry() = MMKVUtil.get(KEY, false) as Boolean
    fun setWeatherEntry(on: Boolean) = MMKVUtil.save(KEY, on)
}

/** Statistics events of the weather page (logged); the life-index keys are the index types, in the order of the life list. */
object EventStatistics {
    fun onEvent(eventId: String?) = LogUtil.d("EventStatistics", eventId.toString())
    fun getLifeIndexKeys() = listOf("dressing", "umbrella", "uv", "airing", "travel", "flu", "morningSport", "fishing")
}

object TextIconHelper {
    fun showDrawableIcon(tv: TextView, resId: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    fun hideIcon(tv: TextView) = tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}
