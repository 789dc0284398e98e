/*
 * Walks a non-member through buying a plan. Starting the main screen first fetches the store's
 * product ids. The membership screen then shows the plan cards with their prices. Continuing opens
 * the details of the plan picked first, the six-month one. The purchase ends in an error dialog,
 * with nothing posted to the server and no subscription granted.
 */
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Buying a membership: the store shows its plans with prices and refuses the payment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MembershipActTest : AppTest() {

    @Test
    fun plansShowWithPricesAndAPurchaseIsRefusedWithoutGranting() {
        val me = signIn()
        startMain()  // the logged-in start fetches the store's product ids
        // Four subscription products must be in prefs before the membership screen opens, so its
        // cards have prices to show.
        assertTrue(waitFor { prefs.iapSubscriptions.size == 4 })
        val act = open(MembershipAct::class.java)
        // A lambda because the price text is filled in after the screen opens and has to be read
        // again on each poll.
        val price = { act.dBinding.packageOne.root.findViewById<TextView>(R.id.tv_price).text.toString() }
        // The first card is expected to show $24.99 for the 3-month plan checked next.
        assertTrue(waitFor { price() == "$24.99" })
        // The cards show their plans; no diamonds come with them, so no diamond line shows.
        assertEquals("3", act.dBinding.packageOne.tvMonthCount.text.toString())
        assertTrue(listOf(act.dBinding.packageOne, act.dBinding.packageTwo, act.dBinding.packageThree).none { it.llDiamondContainer.isShown })
        assertEquals("$9.99", act.dBinding.tvOneMonthPackage.text.toString())

        // idle(1000) lets the click's work run before the started intent is taken for the details
        // screen.
        act.dBinding.btContinue.also { assertOnScreen(it) }.performClick(); idle(1000)
        val details = open(SubscriptionDetailsAct::class.java, nextStarted()!!)
        idle(1000)
        // The plan chosen first (the center card), with its billing in words.
        assertEquals("6 months", details.findViewById<TextView>(R.id.txt_titles).text.toString())
        assertEquals("Billed every 6 months", details.findViewById<TextView>(R.id.txt_billing_period).text.toString())
        val buy = details.findViewById<TextView>(R.id.bt_purchase)
        assertOnScreen(buy)
        assertEquals(details.getString("continue"), buy.text.toString())
        buy.performClick()
        // A lambda because the dialog appears only after the purchase fails, so it must be looked
        // up again on each poll.
        val dialog = { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        assertTrue(waitFor { dialog()?.isShowing == true })
        assertEquals(details.getString("iap_purchase_error_title"), dialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertNull(me.fields["subscription"])
        // No purchase for this user reached the server.
        assertTrue(server.state.purchases.none { it["user_id"].asInt == me.id })
    }
}
