package com.garrotor.main.livestreaming.view

import android.content.Intent
import com.garrotor.AppTest
import com.garrotor.main.profile.pojo.User
import com.google.gson.Gson
import com.google.gson.JsonObject
import stubserver.LiveRoutes
import stubserver.State
import com.garrotor.data.model.response.LiveStream

/** What the live-room tests share: a signed-in user as the app stores it, a streamer live on the stand-in server. */
abstract class LiveTest : AppTest() {
    /** Logs in and stores the user's profile as the app keeps it after sign-in. */
    override fun signIn(init: State.User.() -> Unit) = super.signIn { profile.addProperty("first_name", "Viewer"); init() }

    fun asUser(u: State.User): User = Gson().fromJson(server.state.userJson(u), User::class.java)

    /** A new streamer with a live stream on the server. */
    fun liveStream(name: String = "Streamer"): State.Stream {
        val streamer = server.state.newUser { profile.addProperty("first_name", name) }
        val channel = "ch${server.state.nextId()}"
        return State.Stream(server.state.nextId(), channel, streamer.id, JsonObject()).also { server.state.streams[channel] = it }
    }

    /** The intent a stream list opens the room with, for a viewer. */
    fun viewerIntent(st: State.Stream) = Intent(app, LiveRoomAct::class.java)
        .putExtra("C_Role", 2).putExtra("ecHANEL", st.channel).putExtra("120", true)
        .putExtra("user", asUser(server.state.users[st.userId]!!)).putExtra("100", asStream(st) as android.os.Parcelable)

    /** The stream as the app's lists hold it. */
    fun asStream(st: State.Stream): LiveStream = Gson().fromJson(LiveRoutes.streamJson(server, st, null), LiveStream::class.java)

    /** Another user's call to the server, such as a second viewer joining from their phone. */
    fun call(u: State.User, method: String, path: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
        .url(server.baseUrl + path).header("Authorization", "Bearer " + u.token)
        .method(method, if (method == "GET") null else okhttp3.RequestBody.create(null, ByteArray(0))).build()).execute().use { it.code }
}
