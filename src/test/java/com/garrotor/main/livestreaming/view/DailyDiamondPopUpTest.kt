/*
 * A Robolectric test of the daily-diamond pop-up. It registers a stream that the signed-in user
 * has already watched, opens the main screen and taps the stream list's diamond button. It then
 * finds the pop-up among the shown dialogs by its rv_days list and checks that the list has seven
 * days with only the first one marked. It also checks the heading text, then taps Share and
 * expects the balance to rise by exactly 5 and the pop-up to close.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainAct
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.State

/** The diamond button of the stream list shows the week's watch days; its Share button shares for today's diamonds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class DailyDiamondPopUpTest : AppTest() {

    @Test
    fun watchDaysShowAndSharingEarnsTodaysDiamonds() {
        val me = signIn()
        val streamer = server.state.newUser()
        // Adding me.id to everViewers is what yields the one watched day. The stream is stored
        // under its channel name.
        State.Stream(server.state.nextId(), "live_stream_channel_${streamer.id}", streamer.id, JsonObject())
            .also { it.everViewers += me.id; server.state.streams[it.channel] = it }
        // The balance is captured before any screen opens, so the +5 below is measured from it.
        val before = me.diamonds
        val main = open(MainAct::class.java, startMain())
        waitFor { main.streamListFrag.view != null }
        main.streamListFrag.requireView().findViewById<View>(R.id.img_diamond).performClick()

        var popUp: android.app.Dialog? = null
        // The pop-up is a plain dialog, so it is found among ShadowDialog's shown dialogs. The
        // assignment inside the lambda lets waitFor poll until a showing dialog has rv_days.
        waitFor { popUp = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.rv_days) != null }; popUp != null }
        val days = popUp!!.findViewById<RecyclerView>(R.id.rv_days)
        // Lets the list bind its rows before getChildAt reads them.
        idle()
        assertEquals(7, days.adapter!!.itemCount)
        // One day watched: the first day is marked, the second not yet.
        assertTrue(days.getChildAt(0).findViewById<View>(R.id.tv_day_count).isActivated)
        assertFalse(days.getChildAt(1).findViewById<View>(R.id.tv_day_count).isActivated)

        // It says what it is, and its Share button shares.
        assertEquals("Daily diamonds: watch a stream each day", ((days.parent as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())
        val share = popUp!!.findViewById<android.widget.TextView>(R.id.tv_share)
        assertEquals("Share", share.text.toString())
        assertOnScreen(share)
        share.performClick()
        waitFor { me.diamonds > before }
        // The wait above tolerates the asynchronous credit, and this equality catches any amount
        // other than 5.
        assertEquals(before + 5, me.diamonds)
        assertFalse(popUp!!.isShowing)
    }
}
