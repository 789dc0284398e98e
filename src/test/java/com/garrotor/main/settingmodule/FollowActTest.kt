/*
 * Tests the following and follower lists against server.state.follows, which holds pairs of
 * (follower id, followed id). The first test seeds a pair in which the user follows someone, opens
 * FollowingAct, and confirms the unfollow dialog. It then waits until both the pair is gone from
 * the server and the list is empty. The second test seeds the reverse pair, reaches FollowAct
 * through the settings row, and reads the follower tab.
 */
package com.garrotor.main.settingmodule

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.settingmodule.view.FollowAct
import com.garrotor.main.settingmodule.view.SettingAct
import com.garrotor.main.settingmodule.view.FollowingAct
import com.garrotor.main.settingmodule.view.fragment.FollowerFrag
import com.garrotor.main.settingmodule.view.fragment.FollowingFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Followers and following (from settings, the tabbed FollowAct; from the profile, FollowingAct). */
@RunWith(RobolectricTestRunner::class)
class FollowActTest : AppTest() {

    @Test
    fun unfollowingAfterConfirmingRemovesTheRowAndTheFollow() {
        val me = signIn()
        val other = server.state.newUser { profile.addProperty("first_name", "Olga") }
        // Here the signed-in user is the follower, so the other user appears in the following
        // list.
        server.state.follows += me.id to other.id
        // single() requires exactly one FollowingFrag hosted by the activity.
        val frag = open(FollowingAct::class.java).supportFragmentManager.fragments.filterIsInstance<FollowingFrag>().single()
        val row = { frag.mBinding.rvFollowing.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(waitFor { row() != null })
        assertEquals("Olga", frag.mBinding.rvFollowing.rowText(0, R.id.tv_name))
        // Because the follow already exists, the row's button offers unfollow.
        assertEquals(frag.getString("unfollow"), frag.mBinding.rvFollowing.rowText(0, R.id.btn_follow))
        row()!!.findViewById<android.view.View>(R.id.btn_follow).performClick()
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server's state is shared by every test of the JVM: only this pair is checked.
        assertTrue(waitFor { (me.id to other.id) !in server.state.follows && frag.mBinding.rvFollowing.adapter!!.itemCount == 0 })
    }

    @Test
    fun followersListsWhoFollowsMe() {
        val me = signIn()
        val fan = server.state.newUser { profile.addProperty("first_name", "Fay") }
        server.state.follows += fan.id to me.id
        val settings = open(SettingAct::class.java)
        tapRow(settings.mBinding.rvSetting, settings.getString("followers_following"))
        // generateSequence drains every intent started so far and keeps the last one. last() fails
        // if the settings tap started nothing.
        val tabs = open(FollowAct::class.java, generateSequence { nextStarted() }.last())
        assertEquals(tabs.getString("follower"), tabs.mBinding.tabFollow.getTabAt(0)!!.text)
        val frag = tabs.supportFragmentManager.fragments.filterIsInstance<FollowerFrag>().single()
        // The count is waited for first, so rowText(0, …) reads a row that exists.
        assertTrue(waitFor { frag.mBinding.rvFollowers.adapter?.itemCount == 1 })
        assertTrue(waitFor { frag.mBinding.rvFollowers.rowText(0, R.id.tv_name) == "Fay" })
    }
}
