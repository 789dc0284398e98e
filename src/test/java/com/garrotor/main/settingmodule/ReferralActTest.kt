package com.garrotor.main.settingmodule

import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.settingmodule.view.ReferralAct
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F9: the referral status of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ReferralActTest : AppTest() {

    @Test
    fun friendsWhoSignedUpWithMyLinkAreListed() {
        val me = signIn()
        server.state.newUser { profile.addProperty("first_name", "Ines"); fields.addProperty("referred_by", me.id.toString()) }
        val act = open(ReferralAct::class.java)
        val rv = act.findViewById<RecyclerView>(R.id.rv_referrals)
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        assertTrue(waitFor { rv.rowText(0, R.id.tv_name) == "Ines" })
    }
}
