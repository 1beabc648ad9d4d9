// Backend stand-in: an area's weather (home page, one day's detail, life indices) and speech audio of a text (TTS).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.nlf.calendar.Lunar
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Date
import kotlin.math.PI
import kotlin.math.sin

/** Records in `weather.json`, one per area id; a district falls back to its city, then its province. */
object WeatherArea : Area {
    private val sky = "晴,多云,阴,小雨,中雨,大雨,暴雨,小雪,中雪,大雪,雾,霾,沙尘,大风".split(",")

    /** The life indices in the fixed order the app gives the tiles their types in; one a record lacks has an empty brief. */
    private val lifeNames = linkedMapOf(
        "dressing" to "穿衣", "umbrella" to "雨伞", "uv" to "紫外线", "airing" to "晾晒",
        "travel" to "旅游", "flu" to "感冒", "morningSport" to "晨练", "fishing" to "钓鱼",
    )

    override fun register(routes: Routes) {
        routes.on("api/weather/home") { home(record(it)) }
        routes.on("api/weather/detail") { call ->
            days(record(call)).getOrNull(call.int("day", 1)) ?: throw ApiError(404, "暂无该日天气")
        }
        routes.on("api/weather/life") { call -> life(record(call), call.need("type")) }
        routes.on("api/weather/tts") { call -> Base64.getEncoder().encodeToString(wav(call.need("text"))) }
    }

    private fun record(call: Call): JsonObject {
        val id = call.need("areaId").toIntOrNull() ?: throw ApiError(400, "areaId 无效")
        val table = call.store.table("weather")
        return listOf(id, id / 100 * 100, id / 10000 * 10000).firstNotNullOfOrNull { code -> table.find { it["areaId"].asInt == code } }
            ?: throw ApiError(404, "暂无该地区天气")
    }

    /** The daily records, the first being yesterday, with their dates and AQI numbers. */
    private fun days(rec: JsonObject): List<JsonObject> = rec["daily"].asJsonArray.mapIndexed { i, e ->
        e.asJsonObject.deepCopy().apply {
            addProperty("date", LocalDate.now().plusDays(i - 1L).format(DateTimeFormatter.ofPattern("MM/dd")))
            addProperty("air", this["airQualityNum"].asString.toIntOrNull() ?: 0)
        }
    }

    private fun millis(time: JsonElement, nextDay: Boolean = false): Long =
        LocalDate.now().plusDays(if (nextDay) 1 else 0).atTime(LocalTime.parse(time.asString)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun home(rec: JsonObject): JsonObject {
        val days = days(rec)
        val sun = rec["sun"].asJsonObject
        val realtime = rec["realtime"].asJsonObject.deepCopy()
        val life = rec["life"].asJsonArray.map { it.asJsonObject }
        realtime.add("lifeList", JsonArray().apply {
            lifeNames.forEach { (type, name) ->
                add(JsonObject().apply { addProperty("name", name); addProperty("brief", life.find { it["type"].asString == type }?.get("brief")?.asString ?: "") })
            }
        })
        val rise = millis(sun["sunrise"])
        val dayMinutes = (millis(sun["sunset"]) - rise) / 60000
        val bean = JsonObject().apply {
            add("realtimeData", realtime)
            add("weatherDailyList", JsonArray().apply { days.forEach { add(it) } })
            addProperty("sunrise", rise)
            addProperty("sunset", millis(sun["sunset"]))
            addProperty("moonrise", millis(sun["moonrise"]))
            addProperty("moonDown", millis(sun["moonset"], sun["moonset"].asString < sun["moonrise"].asString))
            addProperty("dayLen", "${dayMinutes / 60}小时${dayMinutes % 60}分")
            addProperty("phaseName", Lunar.fromDate(Date()).yueXiang + "月")
            addProperty("maxTop", days.maxOfOrNull { it["maxTemperature"].asInt } ?: 0)
            addProperty("minTop", days.minOfOrNull { it["maxTemperature"].asInt } ?: 0)
            addProperty("maxBottom", days.maxOfOrNull { it["minTemperature"].asInt } ?: 0)
            addProperty("minBottom", days.minOfOrNull { it["minTemperature"].asInt } ?: 0)
        }
        val hours = JsonArray()
        rec["hourly"].asJsonArray.forEachIndexed { h, e -> hours.add(e.asJsonObject.deepCopy().apply { addProperty("time", "%02d:00".format(h)) }) }
        return JsonObject().apply {
            add("weatherHomeBean", bean)
            add("selectDayData", JsonObject().apply { add("futureWeatherList", hours) })
            add("fortyDayTrendBean", rec["forty"])
        }
    }

    /** One life index, with the city and, when the record says so, yesterday's and today's weather. */
    private fun life(rec: JsonObject, type: String): JsonObject {
        val index = rec["life"].asJsonArray.map { it.asJsonObject }.find { it["type"].asString == type } ?: throw ApiError(404, "暂无该指数")
        val days = days(rec)
        return index.deepCopy().apply {
            addProperty("cityName", rec["areaName"].asString)
            listOf("y" to 0, "t" to 1).forEach { (p, i) ->
                val d = days.getOrNull(i) ?: return@forEach
                val (m, a) = sky[d["morningSkyconNum"].asInt] to sky[d["afternoonSkyconNum"].asInt]
                addProperty(p + "SkyconDesc", if (m == a) m else "${m}转$a")
                addProperty(p + "Temp", "${d["minTemperature"]}~${d["maxTemperature"]}°C")
                addProperty(p + "Skycon", d["morningSkyconNum"].asInt)
            }
        }
    }

    /** A WAV clip made from the text: 60 ms of a tone per character (8 kHz, 8-bit mono). */
    private fun wav(text: String): ByteArray {
        val rate = 8000
        val per = rate * 60 / 1000
        val pcm = ByteArray(text.length * per) { i -> (128 + 30 * sin(2 * PI * (200 + text[i / per].code % 400) * i / rate)).toInt().toByte() }
        return ByteBuffer.allocate(44 + pcm.size).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVEfmt ".toByteArray()).putInt(16)
            putShort(1).putShort(1).putInt(rate).putInt(rate).putShort(1).putShort(8)
            put("data".toByteArray()).putInt(pcm.size).put(pcm)
        }.array()
    }
}
