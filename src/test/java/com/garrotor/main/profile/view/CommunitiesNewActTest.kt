/*
 * Opens the communities screen in each of its modes ("follow", "primary", "create") against the
 * stub server's community state. It checks what the user sees: the chip layout, the search filter
 * and the restriction popup. It also checks what the server holds afterwards: the members, the
 * primary community and the new community's owner and description. Every test first signs in
 * through `signInAsMe`, which sets the shared `me` the later checks read. Communities are written
 * straight into `server.state` before the screen opens, so the screen's first load finds them.
 */
package com.garrotor.main.profile.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.custom.CustomEditText
import com.garrotor.main.communities.view.CommunityAddDialFrag
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.view.fragment.CreateCommunityFrag
import com.garrotor.main.profile.view.fragment.SelectPrimaryCommunityFrag
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.garrotor.main.settingmodule.withText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import stubserver.json

/** Creating a community, following communities and choosing the primary one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunitiesNewActTest : AppTest() {
    /**
     * Set by `signInAsMe`, which every test calls first. Reading it earlier throws.
     */
    private lateinit var me: State.User

    /**
     * `canAdd` becomes the profile's `can_add_community` flag. Only the restriction test passes
     * false.
     */
    private fun signInAsMe(canAdd: Boolean = true) {
        me = signIn { profile.addProperty("first_name", "Me"); fields.addProperty("can_add_community", canAdd) }
    }

    /**
     * The mode string goes into the intent under the extra key "48" that the screen is opened
     * with.
     */
    private fun screen(type: String) = open(CommunitiesNewAct::class.java, Intent(app, CommunitiesNewAct::class.java).putExtra("48", type))

    /**
     * Takes a fresh id from the server state, makes the owner the first member and stores the
     * community by that id.
     */
    private fun community(name: String, owner: Int) =
        State.Community(server.state.nextId(), name, "About $name", owner).also { it.members += owner; server.state.communities[it.id] = it }

    @Test
    fun followScreenLaysTheChipsOutSideBySide() {
        signInAsMe()
        val owner = server.state.newUser()
        community("Owls", owner.id); community("Cats", owner.id)
        val flow = screen("follow").findViewById<android.view.ViewGroup>(R.id.cl_flow)
        // Waits for at least three children, so indexes 1 and 2 exist. The width check makes sure
        // the layout has placed them.
        assertTrue(waitFor { flow.childCount >= 3 && flow.getChildAt(1).width > 0 })
        val (a, b) = (1..2).map { flow.getChildAt(it) }
        // The chips count as laid out apart when they differ in left or in top, that is, they are
        // not stacked on the same spot.
        assertTrue(a.left != b.left || a.top != b.top)
    }

    @Test
    fun choosesAPrimaryCommunity() {
        signInAsMe()
        val owner = server.state.newUser()
        // The owner's id in the name keeps it distinct from any other community in the list.
        val chosen = community("Primary Pick ${owner.id}", owner.id)
        val act = screen("primary")
        val rv = act.findViewById<RecyclerView>(R.id.rv_communities)
        fun names() = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_community_name).text.toString() }
        waitFor { rv.adapter!!.itemCount > 0 }
        // A height of 10000 lays out every row, so each position has a view holder for `names()`.
        rv.measure(1080, 10000); rv.layout(0, 0, 1080, 10000)
        // An index of -1 here, when the name is missing, gives no holder, and the next line fails.
        val row = names().indexOf(chosen.name)
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_btn_select).performClick()
        act.findViewById<View>(R.id.tv_done).also { assertOnScreen(it) }.performClick()
        waitFor { act.isFinishing }
        // The server's profile now names the chosen community as primary.
        assertEquals(chosen.id, me.fields.getAsJsonObject("primary_community")["id"].asInt)
        // Choosing a primary community also makes the user one of its members.
        assertTrue(me.id in chosen.members)
        assertTrue(act.isFinishing)
    }

    @Test
    fun followsACommunityByItsChip() {
        signInAsMe()
        val owner = server.state.newUser()
        // The user is already a member of `joined`, so its chip should show as activated when the
        // screen loads.
        val joined = community("Joined ${owner.id}", owner.id).also { it.members += me.id }
        val other = community("Other ${owner.id}", owner.id)
        val act = screen("follow")
        val flow = act.findViewById<android.view.ViewGroup>(R.id.cl_flow)
        // Only the children that are bound to a community chip row are kept; the flow's other
        // children are left out.
        fun chips() = (0 until flow.childCount).map { flow.getChildAt(it) }
            .mapNotNull { androidx.databinding.DataBindingUtil.getBinding<com.garrotor.databinding.RowDisplayCommunityBinding>(it)?.community }
        fun chip(c: State.Community) = (0 until flow.childCount).map { flow.getChildAt(it) }
            .firstOrNull { androidx.databinding.DataBindingUtil.getBinding<com.garrotor.databinding.RowDisplayCommunityBinding>(it)?.community?.id == c.id }
        // Waits until the other community's chip exists and the joined one's is activated, so the
        // membership state has been applied.
        assertTrue(waitFor { chip(other) != null && chip(joined)?.isActivated == true })
        // Each community shows once, and the last chip, which adds one, says so.
        assertEquals(chips().filter { it.type == 2 }.map { it.id }.distinct(), chips().filter { it.type == 2 }.map { it.id })
        // The last child of the flow is the add chip, whose text is "+ " followed by the app's
        // "new" string.
        assertEquals("+ " + act.getString("new"), flow.getChildAt(flow.childCount - 1).findViewById<TextView>(R.id.tv_community_name).text.toString())
        // The user looks the community up by its name, as among many.
        act.findViewById<CustomEditText>(R.id.et_search).getEditText()!!.setText(other.name)
        // Waits until the search has filtered the chips: every unselected type-2 chip must contain
        // the searched name. The width check makes sure the target chip has been laid out before
        // it is tapped.
        assertTrue(waitFor { chips().none { it.type == 2 && !it.isSelected && !it.name.contains(other.name) } && (chip(other)?.width ?: 0) > 0 })
        assertOnScreen(chip(other)!!, "chip")
        chip(other)!!.performClick()
        // Activated is how a chip shows that it is followed, as with `joined` above.
        assertTrue(waitFor { chip(other)!!.isActivated })
        act.findViewById<View>(R.id.tv_done).also { assertOnScreen(it) }.performClick()
        assertTrue(waitFor { act.isFinishing })
        // Following `other` keeps the existing membership of `joined`.
        assertTrue(me.id in other.members && me.id in joined.members)
    }

    @Test
    fun createsACommunityAndRefusesATakenName() {
        signInAsMe()
        val act = screen("create")
        // Fills in both fields, checks that the button reads "Create", taps it and idles a second
        // for the request to return.
        fun create(name: String) {
            act.findViewById<CustomEditText>(R.id.et_name).setText(name)
            act.findViewById<CustomEditText>(R.id.et_description).setText("We sing")
            act.findViewById<TextView>(R.id.tv_create).also { assertOnScreen(it); assertEquals("Create", it.text.toString()) }.performClick()
            idle(1000)
        }
        // The user's id in the name keeps it from clashing with any community already stored.
        val name = "Singers ${me.id}"
        create(name)
        // The AlertDialog appears once the community has been made.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        // `single` also proves that the name was stored only once.
        val made = server.state.communities.values.single { it.name == name }
        assertEquals(me.id, made.ownerId)
        assertEquals("We sing", made.description)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the dialog's positive button gives the screen time to finish.
        idle()
        assertTrue(act.isFinishing)

        val again = screen("create")
        // The same name in upper case must still count as taken, so the server compares names
        // without regard to case.
        again.findViewById<CustomEditText>(R.id.et_name).setText(name.uppercase())
        again.findViewById<CustomEditText>(R.id.et_description).setText("Copy")
        again.findViewById<View>(R.id.tv_create).performClick()
        // The error is looked for anywhere in the window's views, not in one particular field.
        assertTrue(waitFor { again.window.decorView.withText("Name already taken") != null })
        // Still one community by that name, compared ignoring case: the refused attempt stored
        // nothing.
        assertEquals(1, server.state.communities.values.count { it.name.equals(name, true) })
    }

    @Test
    fun userWhoMayNotAddCommunitiesIsToldSo() {
        // The profile says the user may not add communities.
        signInAsMe(canAdd = false)
        val act = screen("primary")
        act.findViewById<View>(R.id.iv_btn_create_community).performClick()
        idle()
        val frag = act.supportFragmentManager.fragments.filterIsInstance<SelectPrimaryCommunityFrag>().single()
        // The refusal shows as a CommunityAddDialFrag tagged "restrictionPopup" in the select
        // fragment's child fragment manager.
        assertNotNull(frag.childFragmentManager.findFragmentByTag("restrictionPopup") as? CommunityAddDialFrag)
        // No create fragment was opened.
        assertTrue(act.supportFragmentManager.fragments.none { it is CreateCommunityFrag })
    }
}
