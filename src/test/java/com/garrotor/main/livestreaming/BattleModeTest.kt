/*
 * Drives the battle-mode flows of a live room against the stub server, each test from one
 * streamer's app. The other streamer's actions are sent as server calls with their user, and the
 * outcomes are read from each stream's "battle_mode" JSON on the server. In the tests here, the
 * streamer starts a search from the battle sheet or from the battle offer posted in chat. The
 * invited streamer accepts, rejects or snoozes. The challenger cancels. A dating user who is not
 * live accepts or auto-rejects an invite. The helpers set up state in a fixed order: test group,
 * login and remote config before the room opens, and the room before a request arrives.
 */
package com.garrotor.main.livestreaming

import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.main.livestreaming.view.BattleModeBsd
import com.garrotor.main.livestreaming.view.BattleModeRequestDialFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A streamer picks an opponent from the battle sheet; the opponent's request dialog accepts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BattleModeTest : LiveRoomTest() {

    @Test
    fun streamerInvitesAnotherStreamToABattle() {
        // Both streams are live; only Stella is logged in, so Olga's stream is just one more row
        // in the sheet.
        val (streamer, stream) = liveStreamer("Stella")
        val (_, other) = liveStreamer("Olga")
        logInAs(streamer)
        val room = openRoom(stream, role = 1)
        assertOnScreen(room.findViewById(R.id.iv_battlemode))
        room.findViewById<android.view.View>(R.id.iv_battlemode).performClick()
        val sheet = room.shownFragment<BattleModeBsd>()
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.rv_opponents)
        // The sheet lists the other live streams; the streamer invites Olga's.
        val rows = (list.adapter as com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter<*>).list!!
        // The index is found in the adapter's data, not among views, because Olga's row may not be
        // laid out until the list scrolls to it.
        val row = rows.indexOfFirst { (it as com.garrotor.data.model.response.LiveStream).id == other.id }
        // The user drags the sheet up and scrolls to Olga's row: it shows her name and Invite.
        com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)!!)
            .state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        list.scrollToPosition(row); idle()
        val item = list.findViewHolderForAdapterPosition(row)!!.itemView
        assertEquals(listOf("Olga", "Invite"), texts(item))
        assertOnScreen(item.findViewById(R.id.tv_invite))
        item.findViewById<android.view.View>(R.id.tv_invite).performClick()
        // The invite is seen on the server side: the invited stream's battle_mode goes to
        // "searching", and the next line checks it names Stella's stream as the primary streamer.
        assertTrue(waitFor { other.fields.getAsJsonObject("battle_mode")?.get("status")?.asString == "searching" })
        assertEquals(stream.id, other.fields.getAsJsonObject("battle_mode").getAsJsonObject("primary_streamer")["live_stream_id"].asInt)
        // Her waiting popup has no Accept: accepting (and rejecting, snoozing) is the invited streamer's.
        val waiting = room.shownFragment<BattleModeRequestDialFrag>()!!.requireView(); idle()
        assertOnScreen(waiting.findViewById(R.id.iv_battle_request_close))
        // The popup shown to the inviter still holds tv_btn_accept, but it must not be shown.
        assertTrue(!waiting.findViewById<android.view.View>(R.id.tv_btn_accept).isShown)
        // She closes it: her search ends on both streams.
        waiting.findViewById<android.view.View>(R.id.iv_battle_request_close).performClick()
        // Closing ends the search on the inviting stream and on the invited one, each with
        // end_type "canceled".
        assertTrue(waitFor { listOf(stream, other).all { it.fields.getAsJsonObject("battle_mode")?.get("end_type")?.asString == "canceled" } })
    }

    @Test
    fun battleSheetClosesByItsCloseAndItsInfoExplainsBattles() {
        val (streamer, stream) = liveStreamer("Stella")
        logInAs(streamer)
        val room = openRoom(stream, role = 1)
        // Clicks the battle button and returns the view of the sheet that then shows; it is called
        // twice, so the sheet is opened again after it closed.
        fun sheet() = room.findViewById<android.view.View>(R.id.iv_battlemode).performClick().let { room.shownFragment<BattleModeBsd>()!!.requireView() }
        sheet().findViewById<android.view.View>(R.id.iv_close).also { idle(); assertOnScreen(it) }.performClick()
        // Closing must remove the sheet's fragment, not just hide it, or a second sheet() call
        // would find the old one.
        assertTrue(waitFor { room.supportFragmentManager.fragments.none { it is BattleModeBsd } })
        assertOpensInfo(sheet().findViewById(R.id.iv_info))
    }

    /** The battle offer in the room's chat (the comment the room posts for new streamers of its test group) opens the start-battle popup. */
    private fun startBattlePopup(room: com.garrotor.main.livestreaming.view.LiveRoomAct): android.app.Dialog {
        val list = room.findViewById<RecyclerView>(R.id.rv_message)
        var offer: android.view.View? = null
        // Scans the chat rows now laid out for one that has tv_v, and takes the first child of its
        // fl_container as the offer; the offer is posted only after the room has loaded, hence the
        // 15 s wait.
        assertTrue(waitFor(15_000) { offer = (0 until list.childCount).mapNotNull { list.getChildAt(it).takeIf { row -> row.findViewById<android.view.View>(R.id.tv_v) != null }?.findViewById<android.view.ViewGroup>(R.id.fl_container)?.getChildAt(0) }.firstOrNull(); offer != null })
        idle(); assertOnScreen(offer!!, "battle offer")
        offer!!.performClick()
        // Clicking the offer shows a dialog holding tv_pick_opponent; the popup helper waits for
        // that dialog and returns it.
        return shownDialog(R.id.tv_pick_opponent)!!.also { idle() }
    }

    /** The streamer's room, in the test group whose room offers battles in its chat. */
    private fun offeringRoom(streamer: stubserver.State.User, stream: stubserver.State.Stream): com.garrotor.main.livestreaming.view.LiveRoomAct {
        // The group "c" set here must match the one added to abtest_comment below, or the room
        // posts no offer in its chat.
        streamer.fields.addProperty("ab_test_group_v2", "c")
        logInAs(streamer)
        // A deep copy is edited and then stored back, so the change goes through the prefs setter
        // and not only into a cached object.
        prefs.appRemoteConfig = prefs.appRemoteConfig.deepCopy().also { c ->
            c.asJsonObject.getAsJsonObject("other_settings").getAsJsonObject("battle_mode").add("abtest_comment", com.google.gson.JsonArray().apply { add("c") })
        }
        // Returns only once the streamer's profile has loaded, since the chat offer depends on the
        // profile's test group.
        return openRoom(stream, role = 1).also { r -> assertTrue(waitFor { r.streamerProfile != null }) }
    }

    @Test
    fun startBattlePopupClosesWithoutABattleOrGoesToPickingAnOpponent() {
        val (streamer, stream) = liveStreamer("Stella")
        val room = offeringRoom(streamer, stream)
        val popup = startBattlePopup(room)
        assertOpensInfo(popup.findViewById(R.id.iv_info))
        popup.findViewById<android.view.View>(R.id.iv_close).also { assertOnScreen(it) }.performClick()
        assertTrue(waitFor { !popup.isShowing })
        // After closing, no battle_mode may appear on the stream for 1.5 s, so a close never
        // starts a search.
        assertTrue(!waitFor(1500) { stream.fields.has("battle_mode") })
        val pick = startBattlePopup(room).findViewById<android.widget.TextView>(R.id.tv_pick_opponent)
        assertEquals("Pick opponent", pick.text.toString())
        assertOnScreen(pick)
        pick.performClick()
        // Leaving the opponent picker without inviting anyone must not start a battle either.
        shownDialog(R.id.tv_invite)!!.dismiss()
        assertTrue(!stream.fields.has("battle_mode"))
        val popup2 = startBattlePopup(room)
        // "Start battle" has no id of its own here, so it is found among the siblings of
        // tv_pick_opponent; single fails on zero matches or on more than one.
        val start = (popup2.findViewById<android.view.View>(R.id.tv_pick_opponent).parent as android.view.ViewGroup).let { p -> (0 until p.childCount).map { p.getChildAt(it) } }
            .filterIsInstance<android.widget.TextView>().single { it.text.toString() == "Start battle" }
        assertOnScreen(start, "start battle")
        start.performClick()
        // Start battle puts the streamer's own stream into "searching" without an opponent picked.
        assertTrue(waitFor { stream.fields.getAsJsonObject("battle_mode")?.get("status")?.asString == "searching" })
    }

    @Test
    fun streamerPicksAnOpponentFromTheListAndInvitesThem() {
        // Ending every earlier stream keeps the list to the two streams made here.
        server.state.streams.values.forEach { it.ended = true }  // earlier tests' streams would fill the list
        val (streamer, stream) = liveStreamer("Stella")
        val (_, other) = liveStreamer("Olga")
        val room = offeringRoom(streamer, stream)
        startBattlePopup(room).findViewById<android.view.View>(R.id.tv_pick_opponent).performClick()
        val dial = shownDialog(R.id.tv_invite)!!
        val list = dial.findViewById<RecyclerView>(R.id.rv_opponents)
        assertTrue(waitFor { (0 until list.childCount).any { "Olga" in texts(list.getChildAt(it)) } })
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Olga" in texts(it) }.performClick()
        val invite = dial.findViewById<android.widget.TextView>(R.id.tv_invite)
        assertEquals("Invite", invite.text.toString())
        assertOnScreen(invite)
        invite.performClick()
        assertTrue(waitFor { other.fields.getAsJsonObject("battle_mode")?.get("status")?.asString == "searching" })
        // A sent invite also closes the picker dialog.
        assertTrue(waitFor { !dial.isShowing })
    }

    /** Another streamer asks this stream for a battle, from their own phone. */
    private fun requestBattle(from: stubserver.State.User, fromStream: stubserver.State.Stream, target: stubserver.State.Stream) =
        call(from, "api/v2/live_room/${fromStream.id}/battle_mode_start_request?target_live_stream_id=${target.id}")

    /** Olga's live room, with Stella's battle request (sent from Stella's phone) shown in it. */
    private data class Invited(val challenger: stubserver.State.User, val theirs: stubserver.State.Stream, val opponent: stubserver.State.User,
                          val mine: stubserver.State.Stream, val room: com.garrotor.main.livestreaming.view.LiveRoomAct, val dial: BattleModeRequestDialFrag)

    /**
     * Olga must be logged in with her room open before Stella's request is sent, so the request
     * dialog has a room to show in. The dialog is awaited for up to 8 s.
     */
    private fun invited(): Invited {
        val (challenger, theirs) = liveStreamer("Stella")
        val (opponent, mine) = liveStreamer("Olga")
        logInAs(opponent)
        val room = openRoom(mine, role = 1)
        requestBattle(challenger, theirs, mine)
        return Invited(challenger, theirs, opponent, mine, room, room.shownFragment<BattleModeRequestDialFrag>(8000)!!)
    }

    @Test
    fun opponentAcceptsTheBattleRequestAndTheBattleStartsInBothStreams() {
        val (challenger, theirs, opponent, mine, room, dial) = invited()
        assertTrue(waitFor { dial.requireView().findViewById<android.widget.TextView>(R.id.tv_bm_message).text.toString() == "You are invited to a battle" })
        assertOnScreen(dial.requireView().findViewById(R.id.tv_btn_accept))
        dial.requireView().findViewById<android.view.View>(R.id.tv_btn_accept).performClick()
        // Accepting moves Olga's stream to "started" first; by then Stella's stream must read
        // "started" as well.
        assertTrue(waitFor { mine.fields.getAsJsonObject("battle_mode")?.get("status")?.asString == "started" })
        assertEquals("started", theirs.fields.getAsJsonObject("battle_mode")["status"].asString)
        assertTrue(waitFor { room.vm.state.isBattleModeInProgress })
        // Viewers gift each side from their phones: the battle's totals follow, this room's streamer on the left.
        // The room takes each gift's signals without failing (the gift's session ranks came before this streamer had any).
        val failures = mutableListOf<Throwable>()
        // Gift signals are handled off the test thread, so a crash there would not fail the test;
        // the handler collects such errors for the check at the end.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e; e.printStackTrace() }
        val fan = server.state.newUser(named("Fay")).apply { diamonds = 1000 }
        // Olga, this room's streamer, gets gift 104 and Stella gets gift 103, so the primary
        // (left) points show Olga's total, "100", and the opponent points show Stella's, "10".
        call(fan, "api/v2/gifts", "id=${opponent.id}&gift_id=104")
        call(fan, "api/v2/gifts", "id=${challenger.id}&gift_id=103")
        val points = { id: Int -> room.findViewById<android.widget.TextView>(id).text.toString() }
        assertTrue(waitFor { points(R.id.tv_primary_points) == "100" && points(R.id.tv_opponent_points) == "10" })
        assertOnScreen(room.findViewById(R.id.battle_mode_progress_view))
        // Only UninitializedPropertyAccessException is checked; any other error that the handler
        // collected does not fail this test.
        assertEquals(emptyList<Throwable>(), failures.filterIsInstance<UninitializedPropertyAccessException>())
    }

    @Test
    fun opponentRejectsTheBattleRequest() {
        val (_, theirs, _, _, room, frag) = invited(); val dial = frag.requireView()
        val reject = dial.findViewById<android.view.View>(R.id.tv_btn_reject)
        idle()
        // The help icon is checked before Reject is clicked, while the dialog is still open.
        assertOpensInfo(dial.findViewById(R.id.iv_battle_mode_help))
        assertOnScreen(reject)
        reject.performClick()
        // Rejecting cancels the battle on the challenger's stream, and the dialog fragment is
        // removed.
        assertTrue(waitFor { theirs.fields.getAsJsonObject("battle_mode")?.get("status")?.asString == "canceled" })
        assertTrue(waitFor { room.supportFragmentManager.fragments.none { it is BattleModeRequestDialFrag } })
    }

    @Test
    fun opponentSnoozesBattleInvitesForAChosenTime() {
        val (_, theirs, opponent, _, _, frag) = invited(); val dial = frag.requireView()
        val snoozes = listOf(R.id.tv_btn_snooze_1, R.id.tv_btn_snooze_2, R.id.tv_btn_snooze_3).map { dial.findViewById<android.view.View>(it) }
        idle()
        // The texts of each snooze button are joined with a space, so a value and its unit in
        // separate views read as "30 min".
        assertEquals(listOf("30 min", "1 d", "3 d"), snoozes.map { texts(it).joinToString(" ") })
        snoozes.forEach { assertOnScreen(it) }
        // The middle button, "1 d", is clicked; the flag records the challenger's stream and 1440
        // minutes (24 × 60).
        snoozes[1].performClick()
        // Snoozing also cancels the pending request, like a rejection.
        assertTrue(waitFor { "bm_snooze:${theirs.id}:1440" in opponent.flags })
        assertTrue(waitFor { theirs.fields.getAsJsonObject("battle_mode")?.get("status")?.asString == "canceled" })
    }

    @Test
    fun challengerCancelsHerSearchAndTheInviteCloses() {
        val (challenger, theirs, _, mine, room, _) = invited()
        // Stella closes her waiting popup on her phone: her app names her own stream as the opponent.
        call(challenger, "api/v2/live_room/${theirs.id}/battle_mode_end_request", "opponent_live_stream_id=${theirs.id}&end_type=canceled")
        // The cancel reaches Olga's room, whose request dialog closes, and both streams end as
        // "canceled".
        assertTrue(waitFor { room.supportFragmentManager.fragments.none { it is BattleModeRequestDialFrag } })
        listOf(theirs, mine).forEach { assertEquals("canceled", it.fields.getAsJsonObject("battle_mode")["end_type"].asString) }
    }

    @Test
    fun datingUserAcceptsABattleInviteAndGoesLive() {
        // Screens of earlier tests in this JVM stay registered with the library's broadcast singleton; start from a fresh one.
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val (streamer, stream) = liveStreamer("Stella")
        streamer.profile.apply { addProperty("city", "Oslo"); addProperty("country", "Norway"); addProperty("occupation", "Nurse") }
        // Logged in with no user given: the test user is not a streamer, and the invite reaches
        // them through app notifications, not a room.
        logInAs()
        (app as com.garrotor.base.BaseApp).connectAppCentrifugal()
        val screen = open(com.garrotor.main.settingmodule.view.SettingAct::class.java)
        // The invite is sent only once the app has subscribed to the user's notification channel,
        // so it has a listener.
        assertTrue(waitFor { server.realtime.subscribers("app_notifications_channel_${me.id}") > 0 })
        // The streamer invites this user (not live) to a dating battle from their phone.
        call(streamer, "api/v2/live_room/${stream.id}/battle_mode_start_request?dating_user_id=${me.id}")
        val invite = shownDialog(R.id.tv_btn_accept)!!
        // Only the start is checked: the name line may hold more text after the name.
        assertTrue(invite.findViewById<android.widget.TextView>(R.id.tv_name).text.startsWith("Stella"))
        assertEquals("Oslo, Norway, Nurse", invite.findViewById<android.widget.TextView>(R.id.tv_location_occupation).text.toString())
        assertOnScreen(invite.findViewById(R.id.tv_location_occupation))
        assertEquals("Accept", invite.findViewById<android.widget.TextView>(R.id.tv_btn_accept).text.toString())
        assertOnScreen(invite.findViewById(R.id.tv_btn_accept))
        invite.findViewById<android.view.View>(R.id.tv_btn_accept).performClick()
        // Accept must start LiveRoomAct from the settings screen, with the role value the streamer
        // tests pass to openRoom.
        val next = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        assertEquals(com.garrotor.main.livestreaming.view.LiveRoomAct::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("C_Role", 0))
        // The started intent carries the invite notification, whose live_stream_id is the inviting
        // stream's id as a string.
        assertEquals(stream.id.toString(), (next.getSerializableExtra("122") as com.garrotor.data.model.local.BattleModeDatingInviteStatusNotification).live_stream_id)
    }

    @Test
    fun datingUserChattingRejectsABattleInviteWithoutItsDialog() {
        // Same broadcast reset as in the accept test, so only this test's screen gets the invite.
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val (streamer, stream) = liveStreamer("Stella")
        logInAs()
        (app as com.garrotor.base.BaseApp).connectAppCentrifugal()
        // An open chat with the inviting streamer is the busy state that makes the app reject the
        // invite for the user.
        open(com.garrotor.main.message.view.act.MessageWindowAct::class.java, android.content.Intent(app, com.garrotor.main.message.view.act.MessageWindowAct::class.java)
            .putExtra("partner_id", streamer.id.toString()).putExtra("partner_name", streamer.name))
        assertTrue(waitFor { server.realtime.subscribers("app_notifications_channel_${me.id}") > 0 })
        // The user is busy chatting: the invite is rejected for them, and no invite asks them to accept it.
        call(streamer, "api/v2/live_room/${stream.id}/battle_mode_start_request?dating_user_id=${me.id}")
        // The rejection shows as a handshake response on the streamer's notification channel, sent
        // without any user action.
        assertTrue(waitFor { server.realtime.history("app_notifications_channel_${streamer.id}").any { "DatingBattleModeHandshakeResponseNotification" in it } })
        // No dialog with an Accept button may appear within 2 s.
        assertEquals(null, shownDialog(R.id.tv_btn_accept, 2000))
    }
}
