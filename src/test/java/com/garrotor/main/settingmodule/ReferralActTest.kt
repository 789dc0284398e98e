package com.garrotor.main.settingmodule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.settingmodule.view.ReferralAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The referral status of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** A user with no friends yet shares the page's link; a friend signs up with the link's ref and the page counts her. */
    @Test
    fun aFriendWhoSignsUpWithTheSharedLinkIsCounted() {
        signIn()
        val invite = open(ReferralAct::class.java).findViewById<View>(R.id.tv_invite)
        assertOnScreen(invite); invite.performClick()
        val ref = refBy(sharedText())
        // The friend's Google sign-up carries the ref, as the sign-up screen sends it.
        googleSignUp("Rosa", ref)
        val act = open(ReferralAct::class.java)
        val rv = act.findViewById<RecyclerView>(R.id.rv_referrals)
        assertTrue(waitFor { rv.rowText(0, R.id.tv_name) == "Rosa" })
        assertEquals("1", act.findViewById<TextView>(R.id.tv_pb_end).text.toString())
    }
}
