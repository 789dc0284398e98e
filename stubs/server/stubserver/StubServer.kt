/*
 * Stand-in for the app's backend, which can't be had here: a small working server for the REST
 * paths the app calls and the realtime (Centrifugo-style) channels it uses. State is kept in memory
 * and each answer is computed from what was sent. Start it from the tests, or on its own with
 * the command in stubs/server/README.md; the app reaches it through the settings
 * garrotor.baseUrl and garrotor.centrifugalUrl (see com.garrotor.AppConstants.Api).
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

/** One request as a handler sees it: path parameters, query, form or JSON body, and its user. */
class Req(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, List<String>>,
    val form: Map<String, List<String>>,
    val json: JsonObject?,
    val user: State.User?,
    val raw: RecordedRequest,
    /** Uploaded file parts by part name: (file name, bytes). */
    val files: Map<String, Pair<String, ByteArray>> = emptyMap(),
) {
    /** A value from the path, the query, the form or the JSON body, in that order. */
    operator fun get(name: String): String? =
        params[name] ?: query[name]?.firstOrNull() ?: form[name]?.firstOrNull()
        ?: json?.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun all(name: String): List<String> = query[name] ?: form[name] ?: emptyList()

    fun int(name: String): Int? = get(name)?.toIntOrNull()
    fun bool(name: String): Boolean = get(name)?.toBoolean() ?: false

    /** A value that must be there; answers 422 when it is missing. */
    fun need(name: String): String = get(name)?.takeIf { it.isNotEmpty() } ?: throw Reply(422, json("message" to "$name is required"))

    /** The signed-in user; answers 401 when the bearer token is unknown. */
    fun me(): State.User = user ?: throw Reply(401, json("error" to "Unauthorized"))
}

/** A non-JSON answer, such as an uploaded file. */
class Raw(val bytes: ByteArray, val type: String = "application/octet-stream")

/** A redirect to another address. */
class Redirect(val location: String)

/** An answer; thrown to end a handler early with an error. */
class Reply(val code: Int, val body: Any?) : RuntimeException(null, null, false, false)

fun json(vararg pairs: Pair<String, Any?>): JsonObject = Gson().toJsonTree(mapOf(*pairs)).asJsonObject

class StubServer {
    val state = State()
    val realtime = Realtime(state)
    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    private val gson = Gson()

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Req) -> Any?)

    init {
        EntryRoutes.register(this)
        ProfileRoutes.register(this)
        SocialRoutes.register(this)
        MessageRoutes.register(this)
        LiveRoutes.register(this)
        CommunityRoutes.register(this)
        SettingRoutes.register(this)
        route("GET", "uploads/{name}") { req -> Raw(state.uploads[req["name"]] ?: throw Reply(404, null)) }
        // Amazon S3's PutObject, which the app reaches through the setting garrotor.s3Url (this server's s3/): the object's
        // bytes kept by key; the request's signature is not checked.
        route("PUT", "s3/{bucket}/{key...}") { req -> state.s3Objects[req["key"]!!] = req.raw.body.clone().readByteArray(); Raw(ByteArray(0), "application/xml") }
    }

    /** Registers a handler for METHOD path, where {name} in the path is a parameter, and a last {name...} takes the rest of the path. */
    fun route(method: String, path: String, handler: (Req) -> Any?) {
        val names = Regex("\\{([^}.]+)(?:\\.\\.\\.)?}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex("^/" + path.trimStart('/').replace(Regex("\\{[^}]+\\.\\.\\.}$"), "(.+)").replace(Regex("\\{[^}]+}"), "([^/]+)") + "$")
        routes += Route(method, pattern, names, handler)
    }

    fun start(port: Int = 0): StubServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                try { busy.incrementAndGet(); handle(request) } finally { busy.decrementAndGet() }
        }
        server.start(port)
        state.baseUrl = baseUrl
        return this
    }

    /** Runs the block once the request being handled has been answered, as a backend's background job would (busy until done); await first, outside the requests' lock. */
    fun later(await: () -> Unit = {}, block: () -> Unit) {
        busy.incrementAndGet()
        Thread { try { Thread.sleep(200); await(); synchronized(this) { block() } } finally { busy.decrementAndGet() } }.start()
    }

    /** Requests being answered now, and all requests received: tests wait until both are still. */
    val busy = java.util.concurrent.atomic.AtomicInteger()
    val requestCount: Int get() = server.requestCount

    fun shutdown() {
        realtime.closeAll()
        server.shutdown()
    }

    /** The base URL the app's Retrofit uses (ends with "/"). */
    val baseUrl: String get() = server.url("/").toString()

    /** The realtime endpoint the app's centrifuge client connects to. */
    val realtimeUrl: String get() = baseUrl.replaceFirst("http", "ws") + "connection/websocket"

    /** One request at a time, so handlers see and leave the state whole. */
    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        if (url.encodedPath == "/connection/websocket") {
            return MockResponse().withWebSocketUpgrade(realtime.listener())
        }
        val method = request.method!!
        // Fixed paths win over paths with parameters (users/me/pictures/albums over users/{id}/pictures/{photoId}).
        for (route in routes.sortedBy { it.names.size }) {
            if (route.method != method) continue
            val m = route.pattern.matchEntire(url.encodedPath) ?: continue
            val params = route.names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
            val query = url.queryParameterNames.associateWith { url.queryParameterValues(it).filterNotNull() }
            val bytes = request.body.clone().readByteArray()
            val body = String(bytes, Charsets.UTF_8)
            val type = request.getHeader("Content-Type") ?: ""
            val files = if (type.startsWith("multipart/")) parseFiles(bytes, type) else emptyMap()
            val form = if (type.startsWith("application/x-www-form-urlencoded")) parseForm(body)
            else if (type.startsWith("multipart/")) parseMultipart(body, type) else emptyMap()
            val json = if (type.startsWith("application/json") && body.isNotBlank())
                runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() else null
            val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
            val req = Req(method, url.encodedPath, params, query, form, json, state.userByToken(token), request, files)
            return try {
                respond(200, route.handler(req))
            } catch (reply: Reply) {
                respond(reply.code, reply.body)
            } catch (e: Exception) {
                System.err.println("stand-in server: $method ${url.encodedPath} failed: $e")
                respond(if (e is NumberFormatException || e is NullPointerException) 422 else 500, json("message" to (e.message ?: e.toString())))
            }
        }
        System.err.println("stand-in server: no route for $method ${url.encodedPath}")
        return respond(404, json("error" to "No route for $method ${url.encodedPath}"))
    }

    private fun respond(code: Int, body: Any?): MockResponse {
        if (code == 204) return MockResponse().setResponseCode(204)
        if (body is Redirect) return MockResponse().setResponseCode(302).setHeader("Location", body.location)
        if (body is Raw) return MockResponse().setResponseCode(code).setHeader("Content-Type", body.type)
            .setBody(okio.Buffer().write(body.bytes))
        val text = when (body) {
            null, Unit -> "{}"
            is String -> body
            is JsonElement -> body.toString()
            else -> gson.toJson(body)
        }
        return MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(text)
    }

    private fun parseForm(body: String): Map<String, List<String>> =
        body.split('&').filter { it.isNotEmpty() }.map {
            val i = it.indexOf('=')
            val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
            k to URLDecoder.decode(if (i < 0) "" else it.substring(i + 1), "UTF-8")
        }.groupBy({ it.first }, { it.second })

    /** Text parts by name; a file part is kept as its file name. */
    private fun parseMultipart(body: String, type: String): Map<String, List<String>> {
        val boundary = type.substringAfter("boundary=").trim('"')
        return body.split("--$boundary").mapNotNull { part ->
            val headers = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]+)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            name to (file ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.groupBy({ it.first }, { it.second })
    }

    /** File parts as bytes, by part name. */
    private fun parseFiles(bytes: ByteArray, type: String): Map<String, Pair<String, ByteArray>> {
        val boundary = ("--" + type.substringAfter("boundary=").trim('"')).toByteArray()
        val out = mutableMapOf<String, Pair<String, ByteArray>>()
        var start = indexOf(bytes, boundary, 0)
        while (start >= 0) {
            val next = indexOf(bytes, boundary, start + boundary.size)
            if (next < 0) break
            val part = bytes.copyOfRange(start + boundary.size + 2, maxOf(start + boundary.size + 2, next - 2))
            val split = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            if (split > 0) {
                val headers = String(part, 0, split)
                val name = Regex("name=\"([^\"]+)\"").find(headers)?.groupValues?.get(1)
                val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
                if (name != null && file != null) out[name] = file to part.copyOfRange(split + 4, part.size)
            }
            start = next
        }
        return out
    }

    private fun indexOf(data: ByteArray, what: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - what.size) {
            for (j in what.indices) if (data[i + j] != what[j]) continue@outer
            return i
        }
        return -1
    }

    companion object {
        /** Runs the server on its own: `-Dstub.port=8080` (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = StubServer().start(System.getProperty("stub.port", "8080").toInt())
            println("stand-in server: ${s.baseUrl} realtime: ${s.realtimeUrl}")
            Thread.currentThread().join()
        }
    }
}
