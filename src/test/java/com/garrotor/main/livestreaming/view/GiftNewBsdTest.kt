package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import android.view.View
import android.widget.TextView
import com.garrotor.AppConstants
import com.garrotor.base.BaseApp
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.State

/** L5: sending a gift from GiftNewBsd; L7: the diamond purchase popup when the balance is short; L15: a gift that raises the gifter level. */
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

    /** The gift that takes the gifter to the next level opens the level sheet, told on the user's own channel (connected as after the main screen). */
    @Test
    fun aGiftThatRaisesTheGifterLevelOpensTheLevelSheet() {
        val me = signIn { diamonds = 1000; fields.addProperty("sent_diamonds", 99) }; val st = liveStream()
        prefs.centrifugalToken = me.token
        (app as BaseApp).connectAppCentrifugal()
        assertTrue(waitFor { (app as BaseApp).centrifugalClientStatus == AppConstants.App.CentrifugeConnectionStatus.CONNECTED })
        val act = sendFirstGift(st)
        var sheet: GifterLevelStatusBsd? = null
        assertTrue(waitFor { sheet = act.supportFragmentManager.fragments.filterIsInstance<GifterLevelStatusBsd>().firstOrNull(); sheet?.view != null })
        assertEquals("Viewer reached gifter level 1", sheet!!.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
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
