package com.garrotor.main.subscriptions

import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.main.subscriptions.view.act.MembershipAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** F3: buying a membership while the store answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class MembershipActTest : AppTest() {

    @Test
    fun storeUnavailableShowsItsErrorAndTheUserStaysANonMember() {
        val me = signIn()
        val act = open(MembershipAct::class.java)
        val dialog = { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        waitFor { dialog() != null }
        assertEquals(act.getString("iap_service_error_title"), dialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog()!!.dismiss()
        act.dBinding.btContinue.performClick(); idle(1000)
        assertNull(nextStarted())
        assertNull(me.fields["subscription"])
    }
}
