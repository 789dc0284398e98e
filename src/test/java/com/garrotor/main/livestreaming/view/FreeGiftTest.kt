package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.garrotor.AppConstants
import com.garrotor.base.BaseApp
import stubserver.State

/** A viewer earns the day's free gift by commenting, and sends it from the gift sheet at no cost. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeGiftTest : LiveRoomTest() {
    private fun commentedInRoom(st: State.Stream, comments: Int, available: Boolean = true): LiveRoomAct {
        prefs.isLiveStreamViewerFtuiShown = true
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        // The room has asked how many comments earn the free gift (when one is left for today).
        val needed = LiveRoomAct::class.java.getDeclaredField("freeGiftCommentCount").apply { isAccessible = true }
        // It has also fetched the love-note details that the comment sheet opens with.
        val loveNote = LiveRoomAct::class.java.getDeclaredField("loveNoteSignal").apply { isAccessible = true }
        // And it is connected to the realtime server: a comment sent before that is dropped.
        assertTrue(waitFor(10_000) { act.streamerProfile != null && loveNote.get(act) != null && act.giftsByTabs.size >= server.state.giftTabs.size && (!available || needed.getInt(act) > 0) &&
            (app as BaseApp).centrifugalClientStatus == AppConstants.App.CentrifugeConnectionStatus.CONNECTED })
        repeat(comments) { i ->
            assertOnScreen(act.findViewById(R.id.ll_message))
            act.findViewById<View>(R.id.ll_message).performClick()
            assertTrue(waitFor { act.commentBsd?.dialog?.isShowing == true })
            val sheet = act.commentBsd!!.dialog!!
            sheet.findViewById<EditText>(R.id.et_message).setText("hi $i")
            sheet.findViewById<View>(R.id.iv_send).performClick()
            assertTrue(waitFor { st.comments.size == i + 1 })
        }
        return act
    }

    @Test
    fun threeCommentsEarnAFreeGiftSentAtNoCost() {
        val me = signIn(); val st = liveStream()
        val act = commentedInRoom(st, 3)
        assertTrue(waitFor(10_000) { act.giftsByTabs.firstOrNull()?.second?.normalGiftsData?.firstOrNull()?.free == true })

        assertOnScreen(act.findViewById(R.id.iv_gift))
        act.findViewById<View>(R.id.iv_gift).performClick()
        val gifts = { act.giftBsd?.dialog?.findViewById<RecyclerView>(R.id.rv_gifts_top) }
        assertTrue(waitFor { gifts()?.getChildAt(0)?.findViewById<View>(R.id.tv_free)?.isShown == true })
        gifts()!!.getChildAt(0).findViewById<View>(R.id.root).performClick()
        assertTrue(waitFor { st.giftCount == 1 })
        assertTrue(me.flags.any { it.startsWith("free_gift:") })
        assertEquals(0, me.diamonds)
    }

    @Test
    fun noFreeGiftOnceTodaysIsClaimed() {
        signIn { flags += "free_gift:" + stubserver.now().take(10) }; val st = liveStream()
        val act = commentedInRoom(st, 3, available = false)
        idle(1500)
        assertTrue(act.giftsByTabs.none { it.second.normalGiftsData.any { g -> g?.free == true } })
    }
}
