// Backend stand-in: events on this day in history, by month and day, from data/history.json.
package backend

object HistoryArea : Area {
    override fun register(routes: Routes) {
        routes.on("api/history/today") { call ->
            val month = call.need("month").toInt()
            val day = call.need("day").toInt()
            call.store.table("history").filter { it["month"].asInt == month && it["day"].asInt == day }
                .sortedBy { it["year"].asInt }
                .map { mapOf("date" to it["year"].asString, "title" to it["title"].asString) }
        }
    }
}
