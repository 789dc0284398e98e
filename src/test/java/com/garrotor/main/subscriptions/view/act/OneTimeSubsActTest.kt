package com.garrotor.main.subscriptions.view.act

import android.view.View
import com.garrotor.AppTest
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F4: the one-time subscription offer as the splash's call to action opens it, while the store answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class OneTimeSubsActTest : AppTest() {

    @Test
    fun offerWithoutAStoreProductBuysNothingAndCloses() {
        val me = signIn()
        val act = open(OneTimeSubsAct::class.java)
        val title = act.getString("one_time_subscription_trial_title", arrayOf(""), false)
        assertTrue(waitFor { act.binding.tvTitle.text.toString() == title })
        assertEquals(3, act.binding.rvFeatures.adapter!!.itemCount)
        act.binding.clButton.performClick(); idle(1000)
        assertFalse(act.isFinishing)
        assertTrue(server.state.purchases.none { it["user_id"].asInt == me.id })
        assertTrue(me.fields["subscription"] == null)
        act.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(waitFor { act.isFinishing })
    }
}
