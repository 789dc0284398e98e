package com.garrotor.main.settingmodule

import com.garrotor.AppTest
import com.garrotor.main.settingmodule.view.DiamondAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** F5: buying diamonds while the store answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class DiamondActTest : AppTest() {

    @Test
    fun storeUnavailableShowsItsErrorAndAddsNoDiamonds() {
        val me = signIn()
        val act = open(DiamondAct::class.java)
        val dialog = { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        waitFor { dialog() != null }
        val title = dialog()!!.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        assertEquals(act.getString("iap_service_error_title"), title)
        assertEquals(0, me.diamonds)
        assertEquals(0, server.state.purchases.count { it["user_id"].asInt == me.id })
    }
}
