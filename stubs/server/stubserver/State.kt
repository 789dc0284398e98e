/*
 * The stand-in server's memory: accounts with their tokens and profile fields, and whatever the
 * routes keep. Part of the stand-in backend (see StubServer.kt).
 */
package stubserver

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class State {
    class User(val id: Int, var token: String) {
        /** The profile as the app's models read it (snake_case fields of profile.pojo.User). */
        val fields = JsonObject()

        fun toJson(): JsonObject = fields.deepCopy().apply { addProperty("id", id) }
    }

    private val ids = AtomicInteger(1000)
    val users = ConcurrentHashMap<Int, User>()

    fun userByToken(token: String?): User? = token?.let { t -> users.values.firstOrNull { it.token == t } }

    /** A new account with a fresh token. */
    fun newUser(init: JsonObject.() -> Unit = {}): User {
        val user = User(ids.incrementAndGet(), UUID.randomUUID().toString())
        user.fields.init()
        users[user.id] = user
        return user
    }
}
