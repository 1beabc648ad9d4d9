// Backend stand-in: the calendar tab's cards: daily horoscope, today in history, traffic restrictions.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

object CalendarArea : Area {
    override fun register(routes: Routes) {
        // One of the sign's readings, taken in turn day by day.
        routes.on("api/calendar/constellation") { call ->
            val name = call.need("name").removeSuffix("座")
            val rows = call.store.table("horoscope").filter { it["sign"].asString == name }
            if (rows.isEmpty()) throw ApiError(404, "没有该星座：$name")
            rows[(LocalDate.now().toEpochDay() % rows.size).toInt()]
        }
        routes.on("api/calendar/todayInHistory") { call ->
            val month = call.int("month", 0)
            val day = call.int("day", 0)
            val events = call.store.table("history").filter { it["month"].asInt == month && it["day"].asInt == day }
                .sortedByDescending { it["year"].asInt }
            JsonObject().apply {
                addProperty("dayMonth", "${month}月${day}日")
                add("list", JsonArray().apply {
                    events.forEach { e -> add(JsonObject().apply { add("date", e["year"]); add("title", e["title"]) }) }
                })
            }
        }
        routes.on("api/calendar/trafficCities") { call -> call.store.table("traffic").filter { true }.map { it["city"].asString } }
        // Today's and tomorrow's restricted plate tail numbers by the city's weekday rule.
        routes.on("api/calendar/trafficRestriction") { call ->
            val city = call.need("city")
            val rule = call.store.table("traffic").find { it["city"].asString == city } ?: throw ApiError(404, "暂无该城市限行信息")
            val today = LocalDate.now()
            JsonObject().apply {
                addProperty("city", city)
                add("limits", JsonArray().apply {
                    listOf(today, today.plusDays(1)).forEach { d ->
                        add(JsonObject().apply {
                            addProperty("date", d.toString())
                            add("plates", rule["weekdays"].asJsonObject[d.dayOfWeek.value.toString()] ?: JsonArray())
                        })
                    }
                })
            }
        }
    }
}
