/*
 * Stand-in for the realtime (Centrifugo-style) server: clients connect over a WebSocket with the
 * token the REST side handed out (or none, for the public channels), subscribe to channels, publish
 * to them and read their history; what one client publishes, and what the REST handlers publish,
 * reaches every subscriber.
 *
 * Protocol (one JSON object per text frame), as the client in stubs/lib/io/github/centrifugal speaks it:
 *   client: {"id":1,"method":"connect","token":"..."}
 *           {"id":2,"method":"subscribe","channel":"c"}
 *           {"id":3,"method":"unsubscribe","channel":"c"}
 *           {"id":4,"method":"publish","channel":"c","data":"<payload text>"}
 *           {"id":5,"method":"history","channel":"c","limit":10}      (-1 or 0: all)
 *   server: {"id":n,"result":{...}} or {"id":n,"error":{"code":..,"message":".."}}
 *           history result: {"publications":[{"data":"<payload text>"}]}
 *           push (no id): {"channel":"c","data":"<payload text>"}
 * Payloads are JSON texts with a "taskName" naming the event, as BaseApp and LiveRoomSignal read them.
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
    private val history = ConcurrentHashMap<String, MutableList<String>>()
    private val clients = ConcurrentHashMap<WebSocket, String>()

    /** Sends data to every subscriber of the channel and keeps it in the channel's history. */
    fun publish(channel: String, data: String) {
        history.getOrPut(channel) { CopyOnWriteArrayList() }.add(data)
        val push = JsonObject().apply { addProperty("channel", channel); addProperty("data", data) }.toString()
        subscribers[channel]?.forEach { it.send(push) }
    }

    fun publish(channel: String, data: JsonElement) = publish(channel, data.toString())

    /** Publishes an event named taskName with the given fields. */
    fun event(channel: String, taskName: String, vararg fields: Pair<String, Any?>) =
        publish(channel, json("taskName" to taskName, *fields))

    /** How many clients are subscribed to the channel now. */
    fun subscribers(channel: String): Int = subscribers[channel]?.size ?: 0

    /**
     * Waits (up to millis) until a realtime client of the user, if they have one connected, listens on the channel:
     * a room's signals about a user joining reach their own app, which subscribes while it calls the join.
     * Without a user, until any client listens there.
     */
    fun awaitSubscribed(channel: String, userId: Int? = null, millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        val user = userId?.toString()
        while ((user == null || clients.containsValue(user)) && subscribers[channel].orEmpty().none { user == null || clients[it] == user }
            && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /** What was published on a channel, oldest first. */
    fun history(channel: String): List<String> = history[channel].orEmpty()

    fun listener() = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val id = msg["id"]?.asInt ?: 0
            val channel = msg["channel"]?.takeIf { !it.isJsonNull }?.asString
            fun reply(result: JsonElement) = webSocket.send(JsonObject().apply { addProperty("id", id); add("result", result) }.toString())
            fun error(code: Int, message: String) = webSocket.send(JsonObject().apply {
                addProperty("id", id)
                add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
            }.toString())
            when (msg["method"]?.asString) {
                "connect" -> {
                    val token = msg["token"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                    val user = state.userByToken(token)
                    if (token.isNotEmpty() && user == null) error(101, "unauthorized") else {
                        clients[webSocket] = user?.id?.toString() ?: ""
                        reply(JsonObject().apply { addProperty("client", user?.id?.toString() ?: "anonymous") })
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
                    val data = msg["data"]
                    publish(channel, if (data == null || data.isJsonNull) "" else if (data.isJsonPrimitive) data.asString else data.toString())
                    reply(JsonObject())
                }
                "history" -> {
                    val limit = msg["limit"]?.asInt?.takeIf { it > 0 } ?: Int.MAX_VALUE
                    val items = JsonArray()
                    history[channel]?.takeLast(limit)?.forEach { d -> items.add(JsonObject().apply { addProperty("data", d) }) }
                    reply(JsonObject().apply { add("publications", items) })
                }
                else -> error(100, "unknown method")
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop(webSocket)
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)
    }

    /** Closes every client connection (before the server shuts down). */
    fun closeAll() = clients.keys.toList().forEach { it.close(1001, "server shutting down"); drop(it) }

    private fun drop(webSocket: WebSocket) {
        clients.remove(webSocket)
        subscribers.values.forEach { it.remove(webSocket) }
    }
}
