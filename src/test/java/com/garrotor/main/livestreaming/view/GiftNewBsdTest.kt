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
import stubserver.State

/** L5: sending a gift from GiftNewBsd; L7: the diamond purchase popup when the balance is short. */
@RunWith(RobolectricTestRunner::class)
class GiftNewBsdTest : LiveRoomTest() {
    private fun sendFirstGift(st: State.Stream): LiveRoomAct {
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        waitFor { act.streamerProfile != null && act.giftsByTabs.size == server.state.giftTabs.size }
        act.findViewById<View>(R.id.iv_gift).performClick()
        val gifts = { act.giftBsd?.dialog?.findViewById<RecyclerView>(R.id.rv_gifts_top) }
        assertTrue(waitFor { (gifts()?.childCount ?: 0) > 0 })
        gifts()!!.getChildAt(0).findViewById<View>(R.id.root).performClick()
        return act
    }

    @Test
    fun giftIsPaidAndReachesTheStreamer() {
        val me = signIn { diamonds = 1000 }; val st = liveStream()
        sendFirstGift(st)
        assertTrue(waitFor { st.giftsFrom[me.id] != null })
        assertEquals(1000 - st.giftsFrom[me.id]!!, me.diamonds)
        assertTrue(server.realtime.history(st.roomChannel).any { it.contains("LiveRoomGiftNotificationV2") })
    }

    @Test
    fun shortBalanceOpensTheDiamondPurchasePopup() {
        val me = signIn(); val st = liveStream()
        val act = sendFirstGift(st)
        assertTrue(waitFor { act.supportFragmentManager.fragments.any { it is DiamondPurchaseDialFrag } })
        assertTrue(st.giftsFrom.isEmpty())
        assertEquals(0, me.diamonds)
    }
}
