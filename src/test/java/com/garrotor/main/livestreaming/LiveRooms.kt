package com.garrotor.main.livestreaming

import android.content.Intent
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.general.drawFrames
import com.garrotor.main.livestreaming.view.LivePreviewAct
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.data.model.response.LiveStream
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import stubserver.LiveRoutes
import stubserver.State

/** What the live-room tests share: a signed-in user, a streamer live on the stand-in server, and the room opened by its own intent. */
abstract class LiveRoomTest : AppTest() {
    lateinit var me: State.User

    /** Uncaught failures (a coroutine's included) are printed rather than lost in Crashlytics' handler. */
    @Before
    fun showFailures() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }

    /** The texts of the view and of all views inside it, in order. */
    fun texts(v: android.view.View): List<String> = (v as? android.widget.TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    fun named(name: String): State.User.() -> Unit = { profile.addProperty("first_name", name); profile.addProperty("gender", "female") }

    /** A user who is live now on a channel of their own. */
    fun liveStreamer(name: String = "Stella"): Pair<State.User, State.Stream> {
        val u = server.state.newUser(named(name))
        val st = State.Stream(server.state.nextId(), "live_stream_channel_${u.id}", u.id, JsonObject()).also { server.state.streams[it.channel] = it }
        return u to st
    }

    /**
     * Logs in (Prefs holding the profile, as after the app's start) as a viewer or as the broadcaster; realtime
     * subscribes the user's channel, as the start does with a profile stored.
     */
    fun logInAs(user: State.User? = null, init: State.User.() -> Unit = named("Vic")): State.User {
        me = user?.also { prefs.authToken = it.token; prefs.featureSwitches = emptyList() } ?: logIn(init)
        prefs.userInfo = Gson().fromJson("{\"user\":${server.state.userJson(me)}}", ProfilePojo::class.java)
        (app as com.garrotor.base.BaseApp).subscribeCentrifugeUserChannels()
        return me
    }

    /**
     * Opens the room of the stream as the app does: role 2 views it as a stream list opens it; role 1 goes live from the
     * main screen's live tab (goLive), and the stream the app starts there takes the place of the given one (its id,
     * channel and fields), so the test's handle names the stream the app created.
     */
    fun openRoom(stream: State.Stream, role: Int = 2): LiveRoomAct {
        val intent = if (role == 1) goLive().also { adopt(stream, server.state.streams.values.single { it.userId == me.id && !it.ended }) }
        else Intent(app, LiveRoomAct::class.java).putExtra("C_Role", role).putExtra("ecHANEL", stream.channel)
            .putExtra("user", Gson().fromJson(server.state.userJson(server.state.users[stream.userId]!!), User::class.java))
            .putExtra("100", Gson().fromJson(LiveRoutes.streamJson(server, stream, me), LiveStream::class.java) as android.os.Parcelable)
        val subscribed = server.realtime.subscribers(stream.roomChannel)
        return open(LiveRoomAct::class.java, intent).also { waitFor(5000) { server.realtime.subscribers(stream.roomChannel) > subscribed }; idle(5000) }
    }

    /**
     * Goes live as a user does: the live tab of the main screen InitMainAct opens, its start button, Go live on the
     * preview; the room's intent. The user has a photo, which the app asks for before streaming. What the test stored
     * for the room (feature switches, remote config) is stored again once the main screen has fetched the server's.
     */
    fun goLive(): Intent {
        val switches = prefs.featureSwitches; val config = prefs.appRemoteConfig
        if (me.pictures.isEmpty()) me.pictures += stubserver.json("id" to server.state.nextId(), "url" to server.baseUrl + "uploads/none.jpg",
            "url_for_small" to server.baseUrl + "uploads/none.jpg", "approved" to true, "position" to 1, "primary_status" to "primary")
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.BLUETOOTH_CONNECT)
        bindProfilePrefetch()
        val main = open(MainAct::class.java, startMain())
        tapTab(main, R.id.bnv_live_stream)
        waitFor { main.streamListFrag.view != null }
        prefs.featureSwitches = switches; prefs.appRemoteConfig = config; prefs.userInfo = prefs.userInfo
        val start = main.streamListFrag.requireView().findViewById<android.view.View>(R.id.iv_start_stream)!!
        drawFrames(main)
        assertOnScreen(start)
        start.performClick()
        val preview = started(LivePreviewAct::class.java)!!
        open(LivePreviewAct::class.java, preview).findViewById<android.view.View>(R.id.tv_go_live)!!.performClick()
        return started(LiveRoomAct::class.java)!!
    }

    /** The next screen of this type started, once one is. */
    fun started(type: Class<*>): Intent? {
        var found: Intent? = null
        waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == type.name }?.also { found = it } != null }
        return found
    }

    /** The test's stream becomes the one the app started (same id and channel), the server keeping it under that channel. */
    private fun adopt(stream: State.Stream, made: State.Stream) {
        server.state.streams.remove(stream.channel); server.state.streams.remove(made.channel)
        listOf("id", "channel").forEach { name -> State.Stream::class.java.getDeclaredField(name).apply { isAccessible = true }.let { it.set(stream, it.get(made)) } }
        made.fields.entrySet().forEach { (k, v) -> if (!stream.fields.has(k)) stream.fields.add(k, v) }
        stream.ended = false
        server.state.streams[stream.channel] = stream
    }

    /** The room's fragment of type F, once it shows its view (null if none does in time). */
    inline fun <reified F : androidx.fragment.app.Fragment> LiveRoomAct.shownFragment(millis: Long = 10_000): F? {
        var found: F? = null
        waitFor(millis) { found = supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull(); found?.view != null }
        return found?.takeIf { it.view != null }
    }

    /** The chat's line (a row's message) reading [text], once the room shows it on screen. */
    fun chatLine(room: LiveRoomAct, text: String): android.widget.TextView {
        val list = room.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_message)
        var line: android.widget.TextView? = null
        org.junit.Assert.assertTrue("no chat line \"$text\"", waitFor { line = (0 until list.childCount)
            .mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_message) }.firstOrNull { it.text.toString() == text }; line != null })
        assertOnScreen(line!!, text)
        return line!!
    }

    /** The dialog showing the view with this id, once one shows. */
    fun shownDialog(id: Int, millis: Long = 8000): android.app.Dialog? {
        var found: android.app.Dialog? = null
        waitFor(millis) { found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(id) != null }; found != null }
        return found
    }

    /** Logs in as a viewer named Viewer, the profile stored as the app keeps it after sign-in. */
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

    /** Another user joins the stream from their own phone. */
    fun joins(viewer: State.User, stream: State.Stream) = call(viewer, "api/v2/live_streams/${stream.channel}/join_v2")

    /** Another user's call to the server, as from their own phone (a second viewer joining, a report). */
    fun call(u: State.User, path: String, form: String = "", method: String = "POST") = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
        .url(server.baseUrl + path).header("Authorization", "Bearer " + u.token)
        .method(method, okhttp3.RequestBody.create("application/x-www-form-urlencoded".toMediaTypeOrNull(), form)).build()).execute().use { it.code }

    /** Another user's phone in the stream's video channel as a host (the streamer live, a co-streamer beamed in); leaveChannel takes it out. */
    fun hostPhone(u: State.User, stream: State.Stream): io.agora.rtc2.RtcEngine =
        io.agora.rtc2.RtcEngine.create(app, "", object : io.agora.rtc2.IRtcEngineEventHandler() {})
            .apply { setClientRole(io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER); joinChannel("", stream.channel, "", u.id) }
}
