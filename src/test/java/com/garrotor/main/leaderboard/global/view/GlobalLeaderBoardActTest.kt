/*
 * Opens the global leaderboard from the live tab's button and checks its rankings and follow star
 * against the stub server. The server is seeded with a streamer who received 900 diamonds and has
 * a stream, a gifter who sent 400, and a community. results() finds a ranking fragment two levels
 * down in child fragments by its "63" argument. row() lays that list out tall enough to match a
 * row by its points text. The follow checks read the server's follow pairs.
 */
package com.garrotor.main.leaderboard.global.view

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.leaderboard.global.fragment.GlobalLeaderboardResultFrag
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.State
import stubserver.json

/** The global leaderboard's streamer and gifter rankings, from the live tab, and following from them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlobalLeaderBoardActTest : AppTest() {

    @Test
    fun ranksStreamersAndGiftersAndFollowsOne() {
        // Group c in ab_test_group gives the MainOldFreshAct main screen opened below.
        val me = signIn { profile.addProperty("first_name", "Me"); fields.addProperty("ab_test_group", "c") }
        val streamer = server.state.newUser { profile.addProperty("first_name", "Star"); fields.addProperty("received_diamonds", 900) }
        server.state.streams["ch${streamer.id}"] = State.Stream(server.state.nextId(), "ch${streamer.id}", streamer.id, json())
        val gifter = server.state.newUser { profile.addProperty("first_name", "Giver"); fields.addProperty("sent_diamonds", 400) }
        State.Community(server.state.nextId(), "Owls", "", streamer.id).also { server.state.communities[it.id] = it }

        // Opened from the leaderboard button of the main screen's live tab.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        bindProfilePrefetch()
        val main = open(MainOldFreshAct::class.java, startMain())
        tapTab(main, R.id.bnv_live_stream)
        idle()
        // The leaderboard button is the view with id img_setting in the stream list fragment.
        val button = main.streamListFrag.requireView().findViewById<View>(R.id.img_setting)
        assertOnScreen(button, "leaderboard")
        button.performClick()
        // generateSequence stops at the first empty poll, so first() fails if the leaderboard is
        // not among the intents started by then.
        val act = open(GlobalLeaderBoardAct::class.java, generateSequence { nextStarted() }.first { it.component?.className == GlobalLeaderBoardAct::class.java.name })
        fun results(type: String) = act.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<GlobalLeaderboardResultFrag>()
            .first { it.arguments?.getString("63") == type }.requireView().findViewById<RecyclerView>(R.id.rv_global_leaderboard_users)
        // Measuring and laying out the list at 1080 × 10000 gives every row a view holder, so a
        // row far down can still be matched by its points, such as "900".
        fun row(type: String, points: String) = results(type).let { rv -> rv.measure(1080, 10000); rv.layout(0, 0, 1080, 10000)
            (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_user_points).text.toString() == points } }
        // runCatching turns a fragment, view or adapter that is still missing while the screen
        // loads into false, so the wait keeps polling.
        waitFor { runCatching { row("daily_top_earner", "900") != null && row("daily_top_gifter", "400") != null }.getOrDefault(false) }
        // The gifter's 400 must not appear among the earners.
        assertTrue(row("daily_top_earner", "400") == null)
        // The third tab ranks the communities; its rows show their names.
        val communities = act.supportFragmentManager.fragments.filterIsInstance<com.garrotor.main.communities.view.CommunityPointsLeaderboardFrag>()
            .first { it.key == "all_communities_daily" }.requireView().findViewById<RecyclerView>(R.id.rv_leaderboard_points)
        @Suppress("UNCHECKED_CAST")
        val ranked = { (communities.adapter as com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter<com.garrotor.data.model.response.Community>).list!! }
        // The first row's name must match the first community in the adapter's list; the adapter
        // cast is unchecked.
        assertTrue(waitFor { communities.rowText(0, R.id.tv_name)?.let { it == ranked()[0].name } == true })

        // The streamer's row, scrolled to as a user would and laid out by the screen, shows its name and amount once, and its follow star.
        val earners = results("daily_top_earner")
        val index = (0 until earners.adapter!!.itemCount).first { earners.rowText(it, R.id.tv_user_points) == "900" }
        // requestLayout and the scroll replace the tall layout that row() forced, so the row is
        // checked as the screen lays it out.
        earners.requestLayout(); earners.scrollToPosition(index); idle()
        val shown = earners.findViewHolderForAdapterPosition(index)!!.itemView
        // Collects the text of every shown TextView in the row, depth first, leaving out hidden
        // ones so a hidden duplicate does not count.
        fun View.texts(): List<String> = if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
            else listOfNotNull((this as? TextView)?.takeIf { it.isShown }?.text?.toString())
        assertEquals(1, shown.texts().count { it == "Star" })
        assertEquals(1, shown.texts().count { it == "900" })
        // The star follows, then shows followed (orange), and a second tap unfollows.
        fun star() = earners.findViewHolderForAdapterPosition(index)!!.itemView.let { row -> listOf(R.id.iv_btn_follow, R.id.iv_follow)
            .map { row.findViewById<ImageView>(it) }.single { it.isShown } }
        assertFalse(star().showsFollowed())
        star().also { assertOnScreen(it, "follow") }.performClick()
        // A follow is stored as a (me, streamer) pair in the server's follows, and the gifter's
        // pair must stay absent.
        waitFor { (me.id to streamer.id) in server.state.follows }
        assertTrue((me.id to streamer.id) in server.state.follows)
        assertTrue((me.id to gifter.id) !in server.state.follows)
        assertTrue(waitFor { star().showsFollowed() })
        star().performClick()
        assertTrue(waitFor { (me.id to streamer.id) !in server.state.follows && !star().showsFollowed() })
    }
}
