package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import android.view.View
import android.widget.TextView
import com.garrotor.AppConstants
import com.garrotor.base.BaseApp
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.garrotor.data.model.local.LiveRoomComboGiftCommentNotification
import com.garrotor.data.model.local.LiveRoomNotificationGift
import com.garrotor.data.model.local.LiveRoomUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.State

/** Sending a gift from GiftNewBsd, each kind of gift, the sheet's invite info; another viewer's combo in the chat; the diamond purchase popup when the balance is short; a gift that raises the gifter level. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftNewBsdTest : LiveRoomTest() {
    /** Opens the stream's room as a viewer and its gift sheet. */
    private fun openGifts(st: State.Stream): LiveRoomAct {
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        waitFor { act.streamerProfile != null && act.giftsByTabs.size == server.state.giftTabs.size }
        assertOnScreen(act.findViewById(R.id.iv_gift))
        act.findViewById<View>(R.id.iv_gift).performClick()
        assertTrue(waitFor { act.giftBsd?.dialog?.findViewById<RecyclerView>(R.id.rv_gifts_top)?.childCount ?: 0 > 0 })
        return act
    }

    /** The gift rows of the sheet's first page. */
    private fun LiveRoomAct.giftRows(): List<View> = listOf(R.id.rv_gifts_top, R.id.rv_gifts_bottom).flatMap { id ->
        val rv = giftBsd!!.dialog!!.findViewById<RecyclerView>(id)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 5000)
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun LiveRoomAct.tapGift(name: String) =
        giftRows().first { it.findViewById<TextView>(R.id.tv_name)?.text == name }.findViewById<View>(R.id.root).performClick()

    private fun signals(st: State.Stream, task: String) =
        server.realtime.history(st.roomChannel).map { JsonParser.parseString(it).asJsonObject }.filter { it["taskName"]?.asString == task }

    @Test
    fun giftIsPaidAndReachesTheStreamer() {
        val me = signIn { diamonds = 1000 }; val st = liveStream()
        val fan = server.state.newUser(named("Fay")).also { st.giftsFrom[it.id] = 50 }
        val act = openGifts(st)
        // The sheet shows the page's gifts (no "No gifts" under them) and the labelled balance with its Recharge button.
        val sheet = act.giftBsd!!.dialog!!
        assertOnScreen(sheet.findViewById<RecyclerView>(R.id.rv_gifts_top).getChildAt(0).findViewById(R.id.root), "Rose")
        assertTrue(sheet.findViewById<View>(R.id.tv_no_data)?.isShown != true)
        val balance = sheet.findViewById<TextView>(R.id.tv_balance)
        assertEquals("Diamonds" to "1K", ((balance.parent as android.view.ViewGroup).getChildAt(0) as TextView).text.toString() to balance.text.toString())
        assertOnScreen(sheet.findViewById<TextView>(R.id.tv_recharge).also { assertEquals("Recharge", it.text.toString()) })
        // Someone joins: the room loads the session ranks, the earlier gift's giver.
        joins(server.state.newUser(named("Jo")), st)
        val ranks = act.findViewById<RecyclerView>(R.id.rv_session_rank)
        assertTrue(waitFor { ranks.adapter?.itemCount == 1 })
        assertEquals(fan.id.toString() to 50, act.sessionRankList.single().run { id to total_diamonds_given })
        act.tapGift("Rose")
        assertTrue(waitFor { st.giftsFrom[me.id] != null })
        assertEquals(1000 - st.giftsFrom[me.id]!!, me.diamonds)
        assertTrue(server.realtime.history(st.roomChannel).any { it.contains("LiveRoomGiftNotificationV2") })
        // The gifter is told they are in the heart contest; the popup's close control shuts it.
        val contest = shownDialog(R.id.rv_contenders)!!
        assertOnScreen(contest.findViewById(R.id.iv_close))
        contest.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(!contest.isShowing)
        assertTrue(waitFor { ranks.adapter?.itemCount == 2 })
    }

    /** The gift that takes the gifter to the next level opens the level sheet, told on the user's own channel (connected as after the main screen). */
    @Test
    fun aGiftThatRaisesTheGifterLevelOpensTheLevelSheet() {
        val me = signIn { diamonds = 1000; fields.addProperty("sent_diamonds", 99) }; val st = liveStream()
        prefs.centrifugalToken = me.token
        (app as BaseApp).connectAppCentrifugal()
        assertTrue(waitFor { (app as BaseApp).centrifugalClientStatus == AppConstants.App.CentrifugeConnectionStatus.CONNECTED })
        val act = openGifts(st).apply { tapGift("Rose") }
        var sheet: GifterLevelStatusBsd? = null
        assertTrue(waitFor { sheet = act.supportFragmentManager.fragments.filterIsInstance<GifterLevelStatusBsd>().firstOrNull(); sheet?.view != null })
        assertEquals("Viewer reached gifter level 1", sheet!!.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun theRoomsDiamondButtonOpensTheDiamondPurchasePopup() {
        signIn(); val st = liveStream()
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        waitFor { act.streamerProfile != null }
        assertOnScreen(act.mBinding.ivDiamond)
        act.mBinding.ivDiamond.performClick()
        assertTrue(waitFor { act.supportFragmentManager.fragments.any { it is DiamondPurchaseDialFrag } })
    }

    @Test
    fun shortBalanceOpensTheDiamondPurchasePopup() {
        val me = signIn(); val st = liveStream()
        val act = openGifts(st).apply { tapGift("Rose") }
        assertTrue(waitFor { act.supportFragmentManager.fragments.any { it is DiamondPurchaseDialFrag } })
        assertTrue(st.giftsFrom.isEmpty())
        assertEquals(0, me.diamonds)
        // The popup lists the store's diamond packs; the store was reachable all along.
        val packs = { act.supportFragmentManager.fragments.filterIsInstance<DiamondPurchaseDialFrag>().single().view?.findViewById<RecyclerView>(R.id.rv_purchase_list) }
        assertTrue(waitFor { packs()?.adapter?.itemCount == server.state.diamondProducts.size })
        // The packs, their prices and Continue show inside the popup's window.
        val popup = act.supportFragmentManager.fragments.filterIsInstance<DiamondPurchaseDialFrag>().single().requireView()
        assertTrue(waitFor { packs()!!.childCount > 0 })
        val pack = packs()!!.getChildAt(0)
        assertOnScreen(pack.findViewById(R.id.lin_diamond), "pack")
        assertTrue(pack.findViewById<TextView>(R.id.tv_price).text.isNotBlank())
        assertOnScreen(popup.findViewById<TextView>(R.id.tv_continue).also { assertEquals("Continue", it.text.toString()) })
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text == act.getString("iap_service_error_title") })
    }

    @Test
    fun aComboGiftTappedAgainIsPaidForEachSendWhenTheComboEnds() {
        val me = signIn { diamonds = 1000 }; val st = liveStream()
        val act = openGifts(st)
        // Each send of the combo goes to the room as it is tapped; the first once the combo is locked.
        act.tapGift("Lollipop")
        assertTrue(waitFor { signals(st, "LiveRoomGiftNotificationV2").size == 1 })
        act.tapGift("Lollipop"); act.tapGift("Lollipop")
        // Three seconds after the last tap the combo ends and its three sends are paid at once.
        assertTrue(waitFor { st.giftsFrom[me.id] != null })
        assertEquals(6, st.giftsFrom[me.id])
        assertEquals(994, me.diamonds)
    }

    /** A combo sent up to its limit is paid at once; the gift's next combo starts again from one send. */
    @Test
    fun aComboAfterOneAtItsLimitStartsFromOneSend() {
        val me = signIn { diamonds = 1000 }; val st = liveStream()
        val act = openGifts(st)
        act.tapGift("Lollipop")
        assertTrue(waitFor { signals(st, "LiveRoomGiftNotificationV2").size == 1 })
        // Nine more sends reach max_combo (10); the tap after them releases the combo.
        repeat(10) { act.tapGift("Lollipop"); idle() }
        assertTrue(waitFor { st.giftsFrom[me.id] == 20 })
        act.tapGift("Lollipop")
        assertTrue(waitFor { (st.giftsFrom[me.id] ?: 0) > 20 })
        assertEquals(22, st.giftsFrom[me.id])
    }

    @Test
    fun theHammerIsPaidAndItsResultShowsInTheRoom() {
        val me = signIn { diamonds = 1000 }; val st = liveStream()
        val act = openGifts(st).apply { tapGift("Hammer") }
        assertTrue(waitFor { signals(st, "LiveRoomChanceGiftNotification").isNotEmpty() })
        val result = signals(st, "LiveRoomChanceGiftNotification").single()
        assertEquals(1000 - 20 + result["back_diamonds"].asInt, me.diamonds)
        assertEquals(20, st.giftsFrom[me.id])
        assertTrue(waitFor { act.mBinding.tvHammerSendCount.text.toString() == "x1" })
    }

    @Test
    fun aMysteryGiftSpinsTheWheelToOneOfItsGiftsPaidAtItsPrice() {
        val me = signIn { diamonds = 1000 }; val st = liveStream()
        openGifts(st).tapGift("Mystery Box")
        assertTrue(waitFor { st.giftsFrom[me.id] != null })
        assertEquals(950, me.diamonds)
        val won = signals(st, "LiveRoomGiftNotificationV2").single()["selected_gift"].asJsonObject["name"].asString
        assertTrue(won in listOf("Rose", "Kiss", "Diamond Ring"))
    }

    @Test
    fun aDexGiftFromTheDexTabIsPaidAndCollectedByTheStreamer() {
        val me = signIn { diamonds = 1000 }; val st = liveStream()
        val act = openGifts(st)
        act.giftBsd!!.openDexGiftTab()
        val send = act.giftBsd!!.dialog!!.findViewById<TextView>(R.id.tv_dex_gift_cost)
        assertTrue(waitFor { send.isShown && send.text == "30" })
        assertOnScreen(act.giftBsd!!.dialog!!.findViewById(R.id.ll_dex_gift))
        act.giftBsd!!.dialog!!.findViewById<View>(R.id.ll_dex_gift).performClick()
        assertTrue(waitFor { signals(st, "LiveRoomDexGiftNotification").isNotEmpty() })
        assertEquals(970, me.diamonds)
        // The room shows the streamer's collection: one of the tab's three dex gifts.
        assertTrue(waitFor { act.mBinding.llDexGiftContainer.childCount == 1 &&
            act.mBinding.llDexGiftContainer.getChildAt(0).findViewById<TextView>(R.id.tv_days_left).text == "1 / 3" })
    }

    /** The sheet's invite info (invite switch on) shows its words and closes by its OK; the room's gift button works after. */
    @Test
    fun theSheetsInviteInfoShowsItsWordsAndClosesByItsButton() {
        signIn { switches["show_live_stream_invite_friends_button"] = true }; val st = liveStream()
        val act = openGifts(st)
        act.giftBsd!!.dialog!!.findViewById<View>(R.id.iv_info).also { assertOnScreen(it) }.performClick()
        var popup: android.app.Dialog? = null
        assertTrue(waitFor { popup = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Invite your friends" in texts(it.window!!.decorView) }; popup != null })
        val root = popup!!.window!!.decorView
        assertEquals(listOf("Invite your friends", "Invite friends to join you here", "OK"), texts(root))
        val ok = ArrayList<View>().also { root.findViewsWithText(it, "OK", View.FIND_VIEWS_WITH_TEXT) }.single()
        assertOnScreen(ok, "OK"); ok.performClick()
        assertTrue(waitFor { !popup!!.isShowing })
        act.findViewById<View>(R.id.iv_gift).performClick()
        assertTrue(waitFor { act.giftBsd?.dialog?.isShowing == true })
    }

    /** The sheet's invite button (invite switch on) shows its words; a tap closes the sheet and shares an invite link that names the sender. */
    @Test
    fun theSheetsInviteButtonSharesAnInviteLink() {
        val me = signIn { switches["show_live_stream_invite_friends_button"] = true }; val st = liveStream()
        val act = openGifts(st)
        val invite = act.giftBsd!!.dialog!!.findViewById<View>(R.id.fl_invite_friends)
        assertEquals(listOf("Invite your friends"), texts(invite))
        assertOnScreen(invite); invite.performClick()
        val text = sharedText()
        assertTrue(text, text.contains(server.baseUrl + "api/v2/share_link_tracking_v2?u="))
        assertEquals(me.id.toString(), refBy(text))
        assertTrue(act.giftBsd?.dialog?.isShowing != true)
    }

    /** Another viewer's finished combo (Lollipop sent three times) shows as their bubble in the chat; a tap on it opens their sheet. */
    @Test
    fun anotherViewersComboShowsInTheChatAndOpensTheSendersSheet() {
        signIn(); val st = liveStream(); val vic = server.state.newUser(named("Vic"))
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        waitFor { act.streamerProfile != null }
        server.realtime.publish(st.roomChannel, Gson().toJson(LiveRoomComboGiftCommentNotification("LiveRoomComboGiftCommentNotification",
            LiveRoomUser(vic.id.toString(), "Vic", "female", emptyList(), null, "", "", 25), st.id, true, LiveRoomNotificationGift(106, "Lollipop"), null, comboCount = 3)))
        val list = act.findViewById<RecyclerView>(R.id.rv_message)
        var row: View? = null
        assertTrue(waitFor { row = (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById(R.id.comment_container) }; row != null })
        assertEquals(listOf("Vic sent Lollipop", "3"), texts(row!!))
        assertOnScreen(row!!); row!!.performClick()
        assertEquals("Vic", shownDialog(R.id.tv_streamer_name)!!.findViewById<TextView>(R.id.tv_streamer_name).text.toString())
    }
}
