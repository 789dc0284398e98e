package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.State

/** L5: sending a gift from GiftNewBsd; L7: the diamond purchase popup when the balance is short. */
@RunWith(RobolectricTestRunner::class)
class GiftNewBsdTest : LiveRoomTest() {
    private fun room(st: State.Stream) = open(LiveRoomAct::class.java, viewerIntent(st)).also { act ->
        waitFor { act.streamerProfile != null && act.giftsByTabs.size == server.state.giftTabs.size }
    }

    private fun LiveRoomAct.sendFirstGift(): LiveRoomAct {
        findViewById<View>(R.id.iv_gift).performClick()
        val gifts = { giftBsd?.dialog?.findViewById<RecyclerView>(R.id.rv_gifts_top) }
        assertTrue(waitFor { (gifts()?.childCount ?: 0) > 0 })
        gifts()!!.getChildAt(0).findViewById<View>(R.id.root).performClick()
        return this
    }

    @Test
    fun giftIsPaidAndReachesTheStreamer() {
        val me = signIn { diamonds = 1000 }; val st = liveStream()
        val fan = server.state.newUser(named("Fay")).also { st.giftsFrom[it.id] = 50 }
        val act = room(st)
        // Someone joins: the room loads the session ranks, the earlier gift's giver.
        joins(server.state.newUser(named("Jo")), st)
        val ranks = act.findViewById<RecyclerView>(R.id.rv_session_rank)
        assertTrue(waitFor { ranks.adapter?.itemCount == 1 })
        assertEquals(fan.id.toString() to 50, act.sessionRankList.single().run { id to total_diamonds_given })
        act.sendFirstGift()
        assertTrue(waitFor { st.giftsFrom[me.id] != null })
        assertEquals(1000 - st.giftsFrom[me.id]!!, me.diamonds)
        assertTrue(server.realtime.history(st.roomChannel).any { it.contains("LiveRoomGiftNotificationV2") })
        assertTrue(waitFor { ranks.adapter?.itemCount == 2 })
    }

    @Test
    fun shortBalanceOpensTheDiamondPurchasePopup() {
        val me = signIn(); val st = liveStream()
        val act = room(st).sendFirstGift()
        assertTrue(waitFor { act.supportFragmentManager.fragments.any { it is DiamondPurchaseDialFrag } })
        assertTrue(st.giftsFrom.isEmpty())
        assertEquals(0, me.diamonds)
        // The popup lists the store's diamond packs; the store was reachable all along.
        val packs = { act.supportFragmentManager.fragments.filterIsInstance<DiamondPurchaseDialFrag>().single().view?.findViewById<RecyclerView>(R.id.rv_purchase_list) }
        assertTrue(waitFor { packs()?.adapter?.itemCount == server.state.diamondProducts.size })
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text == act.getString("iap_service_error_title") })
    }
}
