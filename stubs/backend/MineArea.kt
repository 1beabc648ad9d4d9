// Backend stand-in: settings list, logout, account cancel, real name, VIP combos/orders (WeChat Pay unpaid until markPaid) and SMS login.
package backend

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.UUID
import kotlin.random.Random

object MineArea : Area {
    private const val CODE_TTL_MS = 5 * 60 * 1000L

    override fun register(routes: Routes) {
        routes.on("api/setting/list") { call -> call.store.table("settings").filter { true } }
        routes.on("api/user/logout") { call ->
            val user = call.requireUser()
            call.store.table("tokens").remove { it["userId"].asLong == user["id"].asLong }
            null
        }
        routes.on("api/user/cancel") { call ->
            val user = call.requireUser()
            call.store.table("tokens").remove { it["userId"].asLong == user["id"].asLong }
            call.store.table("users").remove { it["id"].asLong == user["id"].asLong }
            null
        }
        routes.on("api/user/realName") { call ->
            val user = call.requireUser()
            user.addProperty("realName", call.need("realName"))
            call.store.table("users").save()
            null
        }
        routes.on("api/vip/combos") { call ->
            JsonObject().apply {
                add("desc", call.store.seed("vip.json").asJsonObject["desc"])
                add("combos", call.store.seed("vip_combos.json"))
            }
        }
        routes.on("api/vip/pays") { call -> call.store.seed("vip_pays.json") }
        routes.on("api/vip/order") { call -> order(call) }
        routes.on("api/vip/orderState") { call ->
            val user = call.requireUser()
            val order = call.store.table("orders").find {
                it["prepayId"].asString == call.need("prepayId") && it["userId"].asLong == user["id"].asLong
            } ?: throw ApiError(404, "订单不存在")
            JsonObject().apply {
                add("paid", order["paid"])
                if (order["paid"].asBoolean) add("user", UserArea.session(call.store, user))
            }
        }
        routes.on("api/sms/code") { call ->
            val phone = phone(call)
            val codes = call.store.table("sms_codes")
            codes.remove { it["phone"].asString == phone }
            val code = "%06d".format(Random.nextInt(1_000_000))
            codes.insert(JsonObject().apply {
                addProperty("phone", phone)
                addProperty("code", code)
                addProperty("expires", System.currentTimeMillis() + CODE_TTL_MS)
            })
            // The code is only printed to standard output here and no text message is sent, so
            // tests read it back through issuedCode.
            println("SMS to $phone: 验证码 $code")
            null
        }
        routes.on("api/sms/login") { call ->
            val phone = phone(call)
            val codes = call.store.table("sms_codes")
            codes.find {
                it["phone"].asString == phone && it["code"].asString == call.need("code") &&
                    it["expires"].asLong > System.currentTimeMillis()
            } ?: throw ApiError(403, "验证码错误或已过期")
            codes.remove { it["phone"].asString == phone }
            val users = call.store.table("users")
            val user = users.find { it["phone"]?.asString == phone } ?: users.insert(JsonObject().apply {
                addProperty("phone", phone)
                addProperty("nickname", "用户" + phone.takeLast(4))
                addProperty("avatar", "")
                addProperty("vip", false)
            })
            UserArea.session(call.store, user)
        }
    }

    private fun phone(call: Call): String =
        call.need("phone").takeIf { it.matches(Regex("1[3-9]\\d{9}")) } ?: throw ApiError(400, "手机号格式不正确")

    /** Stores an unpaid order and returns its signed WeChat Pay request. */
    private fun order(call: Call): JsonObject {
        val user = call.requireUser()
        val comboId = call.need("comboId")
        val combo = call.store.seed("vip_combos.json").asJsonArray.map { it.asJsonObject }
            .find { it["id"].asString == comboId } ?: throw ApiError(404, "套餐不存在")
        val merchant = call.store.seed("vip.json").asJsonObject
        val prepayId = "wx" + UUID.randomUUID().toString().replace("-", "")
        call.store.table("orders").insert(JsonObject().apply {
            addProperty("prepayId", prepayId)
            addProperty("userId", user["id"].asLong)
            addProperty("comboId", comboId)
            add("amount", combo["value"])
            addProperty("payType", call.int("payType", 0))
            addProperty("paid", false)
        })
        val fields = sortedMapOf(
            "appid" to merchant["appId"].asString,
            "noncestr" to UUID.randomUUID().toString().replace("-", ""),
            "package" to "Sign=WXPay",
            "partnerid" to merchant["partnerId"].asString,
            "prepayid" to prepayId,
            "timestamp" to (System.currentTimeMillis() / 1000).toString(),
        )
        val text = fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + merchant["key"].asString
        val sign = MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02X".format(it) }
        return JsonObject().apply {
            addProperty("appId", fields["appid"])
            addProperty("nonceStr", fields["noncestr"])
            addProperty("packageValue", fields["package"])
            addProperty("partnerId", fields["partnerid"])
            addProperty("prepayId", prepayId)
            addProperty("sign", sign)
            addProperty("timeStamp", fields["timestamp"])
        }
    }

    /** The payment notice WeChat Pay would send: marks the order paid and its user a member. */
    fun markPaid(store: DataStore, prepayId: String) {
        val order = store.table("orders").find { it["prepayId"].asString == prepayId } ?: throw ApiError(404, "订单不存在")
        order.addProperty("paid", true)
        store.table("orders").save()
        val users = store.table("users")
        users.find { it["id"].asLong == order["userId"].asLong }?.addProperty("vip", true)
        users.save()
    }

    /** The last code issued to [phone], as the SMS would deliver it. */
    fun issuedCode(store: DataStore, phone: String): String? =
        store.table("sms_codes").find { it["phone"].asString == phone }?.get("code")?.asString
}
