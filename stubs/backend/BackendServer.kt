// Backend stand-in: a small HTTP JSON server replacing the app's missing backend (records in data files).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files

/** A refused request: answered as `{"code": code, "msg": message}`. */
class ApiError(val code: Int, message: String) : Exception(message)

/** One request: its JSON body and query parameters merged, its token, and the data files. */
class Call(val store: DataStore, val params: JsonObject, val token: String?) {
    fun str(name: String): String? = params[name]?.takeUnless { it.isJsonNull }?.asString

    fun need(name: String): String = str(name)?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "缺少参数 $name")

    fun int(name: String, default: Int): Int = str(name)?.toIntOrNull() ?: default

    /** The user the request's token was issued to, or null. */
    fun user(): JsonObject? {
        val t = token ?: return null
        val userId = store.table("tokens").find { it["token"].asString == t }?.get("userId")?.asLong ?: return null
        return store.table("users").find { it["id"].asLong == userId }
    }

    fun requireUser(): JsonObject = user() ?: throw ApiError(401, "请先登录")
}

/** An API area: registers its endpoints (one file per area, listed in Areas.kt). */
interface Area {
    fun register(routes: Routes)
}

class Routes {
    internal val handlers = HashMap<String, (Call) -> Any?>()

    /** [path] without a leading slash, e.g. `api/user/deviceLogin`; the handler's result is `data`. */
    fun on(path: String, handler: (Call) -> Any?) {
        handlers[path] = handler
    }
}

/**
 * Answers `POST|GET /<path>` with `{"code":0,"msg":"success","data":...}`, and serves the pages in
 * `<data>/h5/` under `/h5/`. Seed records come from the data folder (setting `backend.data`,
 * default `stubs/backend/data`); records it writes go to [store]'s state folder.
 */
class BackendServer(val store: DataStore) {
    private val gson = Gson()
    private val routes = Routes().also { r -> AREAS.forEach { it.register(r) } }
    private val http = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    val url: String get() = "http://localhost:${http.address.port}/"

    fun start(): BackendServer {
        http.createContext("/") { ex ->
            try {
                handle(ex)
            } finally {
                ex.close()
            }
        }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        if (path.startsWith("h5/")) return page(ex, path.removePrefix("h5/"))
        val handler = routes.handlers[path] ?: return reply(ex, 404, error(404, "no such api: $path"))
        val body = try {
            val result = handler(Call(store, params(ex), ex.requestHeaders.getFirst("token")))
            JsonObject().apply {
                addProperty("code", 0)
                addProperty("msg", "success")
                add("data", gson.toJsonTree(result))
            }
        } catch (e: ApiError) {
            error(e.code, e.message ?: "")
        } catch (e: Exception) {
            error(500, e.toString())
        }
        reply(ex, 200, body)
    }

    private fun params(ex: HttpExchange): JsonObject {
        val params = JsonObject()
        ex.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            params.addProperty(k, v)
        }
        val text = ex.requestBody.bufferedReader().use { it.readText() }
        if (text.isNotBlank()) JsonParser.parseString(text).asJsonObject.entrySet().forEach { (k, v) -> params.add(k, v) }
        return params
    }

    private fun error(code: Int, msg: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
    }

    private fun reply(ex: HttpExchange, status: Int, json: JsonObject) =
        send(ex, status, "application/json; charset=utf-8", json.toString().toByteArray())

    private fun page(ex: HttpExchange, name: String) {
        val file = File(store.seedDir, "h5/$name")
        if (name.contains("..") || !file.isFile) return reply(ex, 404, error(404, "no such page: $name"))
        send(ex, 200, "text/html; charset=utf-8", file.readBytes())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Starts a server on a free port over the seed data and a fresh state folder. */
        fun start(): BackendServer {
            val seed = File(System.getProperty("backend.data") ?: "stubs/backend/data")
            return BackendServer(DataStore(seed, Files.createTempDirectory("backend").toFile())).start()
        }
    }
}
