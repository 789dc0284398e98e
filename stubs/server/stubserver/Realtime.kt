/*
 * Stand-in for the realtime (Centrifugo-style) server: clients connect over a WebSocket with the
 * token the REST side handed out, subscribe to channels, publish to them and read their history;
 * what one client publishes, and what the REST handlers publish, reaches every subscriber.
 *
 * Protocol (JSON text frames), as the client in stubs/lib/io/github/centrifugal speaks it:
 *   client: {"id":1,"method":"connect","params":{"token":"..."}}
 *           {"id":2,"method":"subscribe","params":{"channel":"c"}}
 *           {"id":3,"method":"unsubscribe","params":{"channel":"c"}}
 *           {"id":4,"method":"publish","params":{"channel":"c","data":{...}}}
 *           {"id":5,"method":"history","params":{"channel":"c","limit":10}}
 *   server: {"id":n,"result":{...}} or {"id":n,"error":{"code":..,"message":".."}}
 *           {"push":{"channel":"c","data":{...}}}
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Realtime(private val state: State) {
    private val subscribers = ConcurrentHashMap<String, MutableSet<WebSocket>>()
    private val history = ConcurrentHashMap<String, MutableList<JsonElement>>()
    private val clients = ConcurrentHashMap<WebSocket, String>()

    /** Sends data to every subscriber of the channel and keeps it in the channel's history. */
    fun publish(channel: String, data: JsonElement) {
        history.getOrPut(channel) { CopyOnWriteArrayList() }.add(data)
        val push = JsonObject().apply {
            add("push", JsonObject().apply { addProperty("channel", channel); add("data", data) })
        }.toString()
        subscribers[channel]?.forEach { it.send(push) }
    }

    fun listener() = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val id = msg["id"]?.asInt ?: 0
            val params = msg["params"]?.asJsonObject ?: JsonObject()
            val channel = params["channel"]?.asString
            fun reply(result: JsonElement) = webSocket.send(JsonObject().apply { addProperty("id", id); add("result", result) }.toString())
            fun error(code: Int, message: String) = webSocket.send(JsonObject().apply {
                addProperty("id", id)
                add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
            }.toString())
            when (msg["method"]?.asString) {
                "connect" -> {
                    val user = state.userByToken(params["token"]?.asString)
                    if (user == null) error(101, "unauthorized") else {
                        clients[webSocket] = user.id.toString()
                        reply(JsonObject().apply { addProperty("client", user.id.toString()) })
                    }
                }
                "subscribe" -> if (clients[webSocket] == null || channel == null) error(101, "unauthorized") else {
                    subscribers.getOrPut(channel) { ConcurrentHashMap.newKeySet() }.add(webSocket)
                    reply(JsonObject())
                }
                "unsubscribe" -> {
                    if (channel != null) subscribers[channel]?.remove(webSocket)
                    reply(JsonObject())
                }
                "publish" -> if (clients[webSocket] == null || channel == null) error(101, "unauthorized") else {
                    publish(channel, params["data"] ?: JsonObject())
                    reply(JsonObject())
                }
                "history" -> {
                    val limit = params["limit"]?.asInt ?: Int.MAX_VALUE
                    val items = JsonArray()
                    history[channel]?.takeLast(limit)?.forEach { d -> items.add(JsonObject().apply { add("data", d) }) }
                    reply(JsonObject().apply { add("publications", items) })
                }
                else -> error(100, "unknown method")
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop(webSocket)
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)
    }

    private fun drop(webSocket: WebSocket) {
        clients.remove(webSocket)
        subscribers.values.forEach { it.remove(webSocket) }
    }
}
