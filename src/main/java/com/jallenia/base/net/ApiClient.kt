package com.jallenia.base.net

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.jallenia.base.manager.UserInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/** One answer of the backend: `code` 0 is success; network failures come back as code -1. */
class ApiResult(val code: Int, val msg: String, val data: JsonElement?) {
    val isSuccess: Boolean get() = code == 0

    inline fun <reified T> data(): T? =
        data?.takeUnless { it.isJsonNull }?.let { ApiClient.gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }
}

/**
 * The backend's HTTP JSON API. The base URL is the setting `calendar.api.url` (default: this
 * machine). Every call is a POST of a JSON object, with the stored token in the `token` header.
 */
object ApiClient {
    const val DEFAULT_URL = "http://localhost:8723/"
    val gson = Gson()

    val baseUrl: String
        get() = (System.getProperty("calendar.api.url") ?: DEFAULT_URL).trimEnd('/') + "/"

    fun url(path: String): String = baseUrl + path.trimStart('/')

    suspend fun post(path: String, params: Map<String, Any?> = emptyMap()): ApiResult =
        withContext(Dispatchers.IO) { postSync(path, params) }

    fun postSync(path: String, params: Map<String, Any?> = emptyMap()): ApiResult = try {
        val conn = URL(url(path)).openConnection() as HttpURLConnection
        conn.connectTimeout = 5000
        conn.readTimeout = 15000
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        UserInfoManager.getToken()?.let { conn.setRequestProperty("token", it) }
        conn.outputStream.use { it.write(gson.toJson(params).toByteArray()) }
        val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
        val json = JsonParser.parseString(stream.bufferedReader().use { it.readText() }).asJsonObject
        ApiResult(json["code"].asInt, json["msg"]?.asString.orEmpty(), json["data"])
    } catch (e: Exception) {
        ApiResult(-1, e.message ?: "network error", null)
    }
}
