package com.garrotor.main.settingmodule

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.garrotor.AppTest
import com.garrotor.main.settingmodule.view.CashOutAct
import com.garrotor.main.settingmodule.view.CashOutHistoryAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.SettingRoutes
import stubserver.json

private fun CashOutAct.button() = findViewById<android.widget.TextView>(com.garrotor.R.id.bt_cash_out)

/** F7: cashing out earnings, and the button's states. */
@RunWith(RobolectricTestRunner::class)
class CashOutActTest : AppTest() {

    @Test
    fun cashingOutRecordsThePayoutAndOpensTheHistory() {
        val me = signIn { earned = SettingRoutes.MIN_CASH_OUT + 500 }
        server.state.wiseRecipients[me.id] = json("email" to "me@example.com")
        val act = open(CashOutAct::class.java)
        assertTrue(waitFor { act.button().text == act.getString("cash_out") })
        act.button().performClick()
        assertTrue(waitFor { server.state.payouts.any { it["user_id"].asInt == me.id && it["credit_amount"].asInt == 1500 } })
        val ok = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }
        assertTrue(waitFor { ok() != null })
        ok()!!.performClick(); idle()
        assertEquals(CashOutHistoryAct::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(0, me.earned)
    }

    @Test
    fun tooLittleEarnedTurnsTheButtonIntoGoLive() {
        val me = signIn { earned = 10 }
        server.state.wiseRecipients[me.id] = json("email" to "me@example.com")
        val act = open(CashOutAct::class.java)
        assertTrue(waitFor { act.button().text == act.getString("go_live") })
        assertTrue(server.state.payouts.none { it["user_id"].asInt == me.id })
    }
}
