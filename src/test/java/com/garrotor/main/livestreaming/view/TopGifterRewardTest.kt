package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseApp
import com.garrotor.main.livestreaming.LiveRoomTest
import com.google.gson.JsonArray
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.State
import stubserver.json

/**
 * A top gifter told of an unclaimed reward chooses it in the room; the choice reaches the streamer's room.
 * Perks: a viewer who has watched enough streamers unlocks the star entrance and is shown streams to use it in;
 * a viewer's entrance effect plays in the streamer's room when they join.
 */
@RunWith(RobolectricTestRunner::class)
class TopGifterRewardTest : LiveRoomTest() {

    @Test
    fun topGifterChoosesAFreeCoStream() {
        val (streamer, stream) = liveStreamer()
        logInAs()
        stream.giftsFrom[me.id] = 500  // the stream's top gifter
        openRoom(stream)
        server.realtime.event(stream.roomChannel, "ViewerTopGifterUnclaimedRewardNotification", "live_stream_id" to stream.id, "user_id" to me.id)
        val popUp = shownDialog(R.id.tv_free_co_stream)!!

        popUp.findViewById<View>(R.id.tv_free_co_stream).performClick()
        assertTrue(waitFor { "top_gifter_reward:${streamer.id}:heart_gift" in me.flags })
        assertFalse(popUp.isShowing)
        assertTrue(waitFor { server.realtime.history(stream.roomChannel).any { "ViewerTopGifterClaimRewardNotification" in it && "heart_gift" in it } })
    }

    @Test
    fun anotherViewersRewardShowsNoChoice() {
        val (_, stream) = liveStreamer()
        val other = server.state.newUser(named("Ann"))
        logInAs()
        openRoom(stream)
        server.realtime.event(stream.roomChannel, "ViewerTopGifterUnclaimedRewardNotification", "live_stream_id" to stream.id, "user_id" to other.id)
        assertTrue(shownDialog(R.id.tv_free_co_stream, 2000) == null)
    }

    /**
     * A viewer one streamer short of the star entrance watches this one: the perk pop-up says [expectedText] and lists
     * streams to use it in when others are live. Their realtime client is connected with their token, as after the
     * main screen, so the room's signals about their own join reach them.
     */
    private fun unlockStarEntrance(expectedText: String, othersLive: Boolean) {
        val (_, stream) = liveStreamer()
        if (!othersLive) server.state.streams.values.filter { it !== stream }.forEach { it.ended = true } else liveStreamer("Olga")
        logInAs { named("Vic")(this); fields.add("watch_perks_streamers", JsonArray().apply { (1..7).forEach { add(it) } }) }
        prefs.centrifugalToken = me.token
        (app as BaseApp).connectAppCentrifugal()
        assertTrue(waitFor { (app as BaseApp).centrifugalClientStatus == AppConstants.App.CentrifugeConnectionStatus.CONNECTED })
        val room = openRoom(stream)
        assertTrue(waitFor { room.vm.state.showViewerPerks }) // told its count, the room waits the watch time and reports it
        idle(61_000)
        assertTrue(waitFor { me.fields.getAsJsonObject("entrance_effect")?.get("id")?.asString == "new_viewers_8_streamers" })
        val popUp = shownDialog(R.id.rv_stream)!!
        assertEquals(room.getString(expectedText), popUp.findViewById<TextView>(R.id.tv_info).text.toString())
        assertNotEquals(expectedText, popUp.findViewById<TextView>(R.id.tv_info).text.toString())
        assertEquals(othersLive, waitFor(2000) { (popUp.findViewById<RecyclerView>(R.id.rv_stream).adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun viewerUnlocksTheStarEntranceAndIsShownStreamsToUseItIn() =
        unlockStarEntrance("watch_perks_unlocked_popup_star_entrance_perk_text", othersLive = true)

    @Test
    fun withNoOtherStreamLiveThePerkPopUpSaysSo() =
        unlockStarEntrance("watch_perks_unlocked_popup_star_entrance_perk_no_streams_text", othersLive = false)

    /** Whether the entrance was shown as its animation started: it hides again when the animation ends, a few seconds of the app's clock later. */
    private fun shownWhilePlaying(animation: com.airbnb.lottie.LottieAnimationView, entrance: View): () -> Boolean {
        var shown = false
        animation.addAnimatorListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationStart(a: android.animation.Animator) { shown = shown || entrance.visibility == View.VISIBLE }
        })
        return { shown }
    }

    /** The streamer's own room. */
    private fun streamersRoom(streamer: State.User, stream: State.Stream): LiveRoomAct {
        logInAs(streamer)
        return openRoom(stream, role = 1)
    }

    /** The streamer's room, open, as [viewer] joins it from their own phone; it returns once the room has counted them. */
    private fun joinedByViewer(room: LiveRoomAct, stream: State.Stream, viewer: State.User) {
        joins(viewer, stream)
        assertTrue(waitFor { room.activeViewers.any { it.userId == viewer.id.toString() } })
    }

    @Test
    fun viewersStarEntrancePlaysInTheStreamersRoom() {
        val (streamer, stream) = liveStreamer()
        val viewer = server.state.newUser { named("Vic")(this); fields.add("entrance_effect", json("id" to "new_viewers_8_streamers")) }
        val room = streamersRoom(streamer, stream)
        val entrance = room.findViewById<View>(R.id.cl_perks_entrance)
        assertEquals(View.GONE, entrance.visibility)
        val shown = shownWhilePlaying(room.mBinding.lottiePerks, entrance)
        joinedByViewer(room, stream, viewer)
        assertTrue(waitFor { shown() })
        // Its animation is there, and takes the viewer's picture half a second after it starts.
        assertTrue(room.mBinding.lottiePerks.composition != null)
        idle(1000)
    }

    @Test
    fun streamerLevelEntrancePlaysOnlyWithALevelEntrancePerk() {
        val (streamer, stream) = liveStreamer()
        fun withLevelEntrance(name: String, vararg perks: String) = server.state.newUser {
            named(name)(this); fields.add("entrance_effect", json("id" to "streamer_level"))
            if (perks.isNotEmpty()) fields.add("live_stream_level_perks", JsonArray().apply { perks.forEach { add(it) } })
        }
        val room = streamersRoom(streamer, stream)
        val shown = shownWhilePlaying(room.mBinding.lottieStreamerPerks, room.findViewById(R.id.cl_streamer_perks_entrance))
        joinedByViewer(room, stream, withLevelEntrance("Ann"))
        joinedByViewer(room, stream, withLevelEntrance("Bea", "video_on_off"))
        assertFalse(waitFor(2000) { shown() })
        joinedByViewer(room, stream, withLevelEntrance("Cid", "entrance_effect_2"))
        assertTrue(waitFor { shown() })
    }
}
