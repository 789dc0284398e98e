package com.garrotor.main.subscriptions

import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.garrotor.main.subscriptions.view.act.SubscriptionDetailsAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** F3: buying a membership: the store shows its plans with prices and refuses the payment. */
@RunWith(RobolectricTestRunner::class)
class MembershipActTest : AppTest() {

    @Test
    fun plansShowWithPricesAndAPurchaseIsRefusedWithoutGranting() {
        val me = signIn()
        startMain()  // the logged-in start fetches the store's product ids
        assertTrue(waitFor { prefs.iapSubscriptions.size == 4 })
        val act = open(MembershipAct::class.java)
        val price = { act.dBinding.packageOne.root.findViewById<TextView>(R.id.tv_price).text.toString() }
        assertTrue(waitFor { price() == "$9.99" })

        act.dBinding.btContinue.performClick(); idle(1000)
        val details = open(SubscriptionDetailsAct::class.java, nextStarted()!!)
        idle(1000)
        details.findViewById<android.view.View>(R.id.bt_purchase).performClick()
        val dialog = { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        assertTrue(waitFor { dialog()?.isShowing == true })
        assertEquals(details.getString("iap_purchase_error_title"), dialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertNull(me.fields["subscription"])
        assertTrue(server.state.purchases.none { it["user_id"].asInt == me.id })
    }
}
