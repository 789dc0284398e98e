/*
 * Drives the cash-out screen against the stub server. Each test seeds the signed-in user's
 * earnings and payout recipient in server.state, opens CashOutAct, and waits for the button's text
 * to show which state the screen chose before checking anything else. The first test follows the
 * whole path: the supporters list, the payout record, the confirmation dialog, and then the
 * history screen built from the intent that dialog starts. The second test checks that a balance
 * below the minimum turns the button into a go-live prompt and records no payout.
 */
package com.garrotor.main.settingmodule

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.AppTest
import com.garrotor.main.settingmodule.view.CashOutAct
import com.garrotor.main.settingmodule.view.CashOutHistoryAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.SettingRoutes
import stubserver.State
import stubserver.json

/**
 * The button is read as a TextView because its label is what tells the cash-out state from the
 * go-live state.
 */
private fun CashOutAct.button() = findViewById<android.widget.TextView>(com.garrotor.R.id.bt_cash_out)

/** Cashing out earnings, and the button's states. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashOutActTest : AppTest() {

    @Test
    fun cashingOutRecordsThePayoutAndOpensTheHistory() {
        // Earnings are set 500 above SettingRoutes.MIN_CASH_OUT, so the screen offers the cash-out
        // path rather than go-live.
        val me = signIn { earned = SettingRoutes.MIN_CASH_OUT + 500 }
        server.state.wiseRecipients[me.id] = json("email" to "me@example.com")
        // A supporter who gave 1500 diamonds in one of my streams.
        val fan = server.state.newUser { profile.addProperty("first_name", "Fay") }
        // The stream key carries the user's id, so it stays apart from streams that other tests
        // leave in the shared state; giftsFrom maps the fan's id to the 1500 diamonds given.
        server.state.streams["mine${me.id}"] = State.Stream(server.state.nextId(), "mine${me.id}", me.id, json()).apply { giftsFrom[fan.id] = 1500 }
        val act = open(CashOutAct::class.java)
        assertTrue(waitFor { act.button().text == act.getString("cash_out") })
        val supporters = act.findViewById<RecyclerView>(R.id.rv_supporters)
        assertTrue(waitFor { supporters.adapter?.itemCount == 1 })
        // Measuring and laying out the list by hand gives it child rows, so getChildAt(0) returns
        // the first supporter's view.
        supporters.measure(1080, 1920); supporters.layout(0, 0, 1080, 1920)
        assertEquals("1500", supporters.getChildAt(0).findViewById<TextView>(R.id.tv_diamond_count).text.toString())
        // The 1500 diamonds show as a total containing 15.00, so 100 diamonds make one unit of the
        // displayed amount.
        assertTrue(act.findViewById<TextView>(R.id.tv_total_amount).text.contains("15.00"))
        assertFalse(act.findViewById<android.view.View>(R.id.ll_no_gifts).isShown)  // "No gifts yet" only without supporters
        act.button().also { assertOnScreen(it) }.performClick()
        // The payout is matched on both user id and amount, because the payouts list also holds
        // other tests' entries.
        assertTrue(waitFor { server.state.payouts.any { it["user_id"].asInt == me.id && it["credit_amount"].asInt == 1500 } })
        val ok = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }
        assertTrue(waitFor { ok() != null })
        ok()!!.performClick(); idle()
        val history = open(CashOutHistoryAct::class.java, nextStarted()!!)
        assertTrue(waitFor { history.findViewById<TextView>(R.id.tv_all_time_cash_out).text.toString() == "$15.00" })
        // Once the payout is recorded, the user's earnings on the server drop to zero.
        assertEquals(0, me.earned)
        history.findViewById<android.view.View>(R.id.btn_done).also { assertOnScreen(it) }.performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun tooLittleEarnedTurnsTheButtonIntoGoLive() {
        // An earning of only 10 is meant to stay under the cash-out minimum.
        val me = signIn { earned = 10 }
        server.state.wiseRecipients[me.id] = json("email" to "me@example.com")
        val act = open(CashOutAct::class.java)
        assertTrue(waitFor { act.button().text == act.getString("go_live") })
        assertOnScreen(act.button())
        // No stream with gifts was seeded, so the no-gifts panel is visible.
        assertTrue(act.findViewById<android.view.View>(R.id.ll_no_gifts).isShown)
        assertTrue(server.state.payouts.none { it["user_id"].asInt == me.id })
    }
}
