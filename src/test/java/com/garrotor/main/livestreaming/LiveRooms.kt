package com.garrotor.main.livestreaming

import android.content.Intent
import com.garrotor.AppTest
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.data.model.response.LiveStream
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import stubserver.LiveRoutes
import stubserver.State

/** What the live-room tests share: a streamer live on the stand-in server, and the room opened by its own intent. */
abstract class LiveRoomTest : AppTest() {
    lateinit var me: State.User

    /** Uncaught failures (a coroutine's included) are printed rather than lost in Crashlytics' handler. */
    @Before
    fun showFailures() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }

    fun named(name: String): State.User.() -> Unit = { profile.addProperty("first_name", name); profile.addProperty("gender", "female") }

    /** A user who is live now on a channel of their own. */
    fun liveStreamer(name: String = "Stella"): Pair<State.User, State.Stream> {
        val u = server.state.newUser(named(name))
        val st = State.Stream(server.state.nextId(), "live_stream_channel_${u.id}", u.id, JsonObject()).also { server.state.streams[it.channel] = it }
        return u to st
    }

    /** Logs in (Prefs holding the profile, as after the app's start) as a viewer or as the broadcaster. */
    fun logInAs(user: State.User? = null, init: State.User.() -> Unit = named("Vic")): State.User {
        me = user?.also { prefs.authToken = it.token; prefs.featureSwitches = emptyList() } ?: logIn(init)
        prefs.userInfo = Gson().fromJson("{\"user\":${server.state.userJson(me)}}", ProfilePojo::class.java)
        return me
    }

    /** Opens the room of the stream as the app does: role 2 views, role 1 broadcasts. */
    fun openRoom(stream: State.Stream, role: Int = 2): LiveRoomAct {
        val intent = Intent(app, LiveRoomAct::class.java).putExtra("C_Role", role).putExtra("ecHANEL", stream.channel)
            .putExtra("user", Gson().fromJson(server.state.userJson(server.state.users[stream.userId]!!), User::class.java))
            .putExtra("100", Gson().fromJson(LiveRoutes.streamJson(server, stream, me), LiveStream::class.java) as android.os.Parcelable)
        val subscribed = server.realtime.subscribers(stream.roomChannel)
        return open(LiveRoomAct::class.java, intent).also { waitFor(5000) { server.realtime.subscribers(stream.roomChannel) > subscribed }; idle(5000) }
    }

    /** The dialog showing the view with this id, once one shows. */
    fun shownDialog(id: Int, millis: Long = 8000): android.app.Dialog? {
        var found: android.app.Dialog? = null
        waitFor(millis) { found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(id) != null }; found != null }
        return found
    }
}
