// Backend stand-in: device login, issuing the tokens the app keeps.
package backend

import com.google.gson.JsonObject
import java.util.UUID

object UserArea : Area {
    override fun register(routes: Routes) {
        routes.on("api/user/deviceLogin") { call ->
            val deviceId = call.need("deviceId")
            val users = call.store.table("users")
            val user = users.find { it["deviceId"]?.asString == deviceId } ?: users.insert(JsonObject().apply {
                addProperty("deviceId", deviceId)
                addProperty("channel", call.str("channel").orEmpty())
                addProperty("phone", "")
                addProperty("avatar", "")
                addProperty("vip", false)
            }).also {
                it.addProperty("nickname", "用户" + it["id"].asLong)
                users.save()
            }
            session(call.store, user)
        }
    }

    /** Issues a new token for [user]; returns the user's fields with it, as the app stores them. */
    fun session(store: DataStore, user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        store.table("tokens").insert(JsonObject().apply {
            addProperty("token", token)
            addProperty("userId", user["id"].asLong)
            addProperty("created", System.currentTimeMillis())
        })
        return JsonObject().apply {
            addProperty("token", token)
            listOf("nickname", "avatar", "phone", "vip").forEach { add(it, user[it]) }
        }
    }
}
