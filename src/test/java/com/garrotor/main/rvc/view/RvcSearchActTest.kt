/*
 * Covers random video chat against the test server. post sends an empty, authorized POST as
 * another user and returns the response body. rvcFrag and step read the RvcFrag in the activity's
 * container and the step fragment inside it, so the tests follow the flow by which step class is
 * showing. Each test first puts Ann in the search queue. The tests then open the search from the
 * main screen's banner, match and start, and expect RvcAct to be launched; check the banner's
 * aspect ratio; open the screen already searching; and end a call, which the server then reports
 * as ended.
 */
package com.garrotor.main.rvc.view

import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.base.BaseApp
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.State
import stubserver.json

/** Random video chat, from the search page to the call with the matched user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RvcSearchActTest : AppTest() {

    /** What the other user's app sends. */
    private fun post(user: State.User, path: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + path)
        .header("Authorization", "Bearer ${user.token}").post("".toRequestBody()).build()).execute().use { it.body!!.string() }

    /**
     * An unchecked cast: any other fragment in fl_container fails with ClassCastException.
     */
    private fun rvcFrag(act: RvcSearchAct) = act.supportFragmentManager.findFragmentById(R.id.fl_container) as RvcFrag
    /**
     * The same container id is looked up in RvcFrag's child manager, which holds the current step.
     * The result is null before a step is added.
     */
    private fun step(act: RvcSearchAct) = rvcFrag(act).childFragmentManager.findFragmentById(R.id.fl_container)

    @Test
    fun matchesTwoSearchersAndOpensTheCallWhenBothStart() {
        val me = signIn { profile.addProperty("first_name", "Me"); fields.addProperty("ab_test_group", "c"); switches["allow_feature_banner"] = true
            fields.add("feature_banner", json("id" to 1, "feature_type" to "rvc", "banner_image_url" to server.baseUrl + "banner.png",
                "banner_image_aspect_ratio" to 4.4, "browsing" to json("classic" to listOf(0), "vertical" to listOf(0)))) }
        (app as BaseApp).connectAppCentrifugal()
        val ann = server.state.newUser { profile.addProperty("first_name", "Ann"); profile.addProperty("age", 31) }
        // Ann searches first, so she is already waiting when the user's search starts and becomes
        // the match.
        post(ann, "api/v2/rvc/search")

        // The video-chat banner of the search grid opens it.
        bindProfilePrefetch()
        val main = open(com.garrotor.main.entrymodule.view.MainOldFreshAct::class.java, startMain())
        val banner = { main.findViewById<View?>(R.id.m_banner) }
        assertTrue(waitFor { banner()?.isShown == true })
        assertOnScreen(banner()!!)
        org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        // Drains the intents recorded as started so far, so that the next nextStarted() returns
        // the one the banner click launches.
        while (nextStarted() != null) Unit
        (banner()!!.parent as View).performClick()
        val act = open(RvcSearchAct::class.java, nextStarted()!!)
        val search = step(act)!!.requireView().findViewById<TextView>(R.id.tv_start)!!
        assertEquals(act.getString("rvc_start_search"), search.text.toString())
        assertOnScreen(search)
        search.performClick()
        // Not asserted on its own; the assertTrue on the next line reports a timeout.
        waitFor { step(act) is RvcStepThreeFrag }
        assertTrue(step(act) is RvcStepThreeFrag)
        assertEquals(ann.id, rvcFrag(act).matchedUser!!.id)
        assertEquals("Ann, 31", step(act)!!.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(act.getString("skip"), step(act)!!.requireView().findViewById<TextView>(R.id.tv_skip).text.toString())
        // The match's private channel is used both for Ann's start call and to check the extra
        // passed to RvcAct.
        val channel = rvcFrag(act).privateChannelName

        val start = step(act)!!.requireView().findViewById<View>(R.id.tv_start)!!
        assertOnScreen(start)
        start.performClick()
        // Both sides start: the user clicks start on the screen, and Ann posts start on the same
        // channel.
        post(ann, "api/v2/rvc/$channel/start")
        // After both have started, the flow is expected back at step one and RvcAct is launched.
        waitFor { step(act) is RvcStepOneFrag }
        val next = nextStarted()!!
        assertEquals(RvcAct::class.java.name, next.component!!.className)
        assertEquals(ann.id, next.getIntExtra("user_id", 0))
        // The channel travels under the extra key "76".
        assertEquals(channel, next.getStringExtra("76"))
    }

    @Test
    fun theSearchBannerTakesTheShapeItsRatioGives() {
        signIn { fields.addProperty("ab_test_group", "c"); switches["allow_feature_banner"] = true
            fields.add("feature_banner", json("id" to 1, "feature_type" to "rvc", "banner_image_url" to server.baseUrl + "banner.png",
                "banner_image_aspect_ratio" to 2.0, "browsing" to json("classic" to listOf(0), "vertical" to listOf(0)))) }
        bindProfilePrefetch()
        val main = open(com.garrotor.main.entrymodule.view.MainOldFreshAct::class.java, startMain())
        val banner = { main.findViewById<View?>(R.id.m_banner) }
        assertTrue(waitFor { banner()?.isShown == true })
        idle()
        // Width divided by height must equal the 2.0 aspect ratio given in feature_banner, within
        // 0.05.
        assertEquals(2.0, banner()!!.width.toDouble() / banner()!!.height, 0.05)
    }

    /** Opened already searching (as the "rvc" notification opens it), the search's own answer names the partner waiting before the searching page listens. */
    @Test
    fun aPartnerAlreadyWaitingIsMatchedBeforeTheSearchingPageListens() {
        signIn { profile.addProperty("first_name", "Me") }
        val ann = server.state.newUser { profile.addProperty("first_name", "Ann"); profile.addProperty("age", 31) }
        post(ann, "api/v2/rvc/search")
        // Created and started but not resumed. The waitFor below runs before resume, so the match
        // must come from the search's own response.
        val screen = Robolectric.buildActivity(RvcSearchAct::class.java, Intent(app, RvcSearchAct::class.java).putExtra("91", true)).create().start()
        waitFor { step(screen.get()) is RvcStepThreeFrag }
        val act = screen.resume().visible().get()
        idle()
        assertTrue(step(act) is RvcStepThreeFrag)
        assertEquals(ann.id, rvcFrag(act).matchedUser!!.id)
        assertEquals("Ann, 31", step(act)!!.requireView().findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertOnScreen(step(act)!!.requireView().findViewById<View>(R.id.tv_start)!!)
    }

    @Test
    fun endingTheCallClosesItOnTheServerAndLeavesTheScreen() {
        val me = signIn { profile.addProperty("first_name", "Me") }
        (app as BaseApp).connectAppCentrifugal()
        val ann = server.state.newUser { profile.addProperty("first_name", "Ann") }
        post(ann, "api/v2/rvc/search")
        // The user's own search returns the matched channel's name in channel_name; Ann is already
        // waiting in the queue.
        val channel = JsonParser.parseString(post(me, "api/v2/rvc/search")).asJsonObject["channel_name"].asString

        val act = open(RvcAct::class.java, Intent(app, RvcAct::class.java).putExtra("user_id", ann.id).putExtra("76", channel))
        waitFor { act.findViewById<TextView>(R.id.tv_name_age)?.text?.isNotEmpty() == true }
        val close = act.findViewById<View>(R.id.iv_close)!!
        assertOnScreen(close)
        close.performClick()
        idle(1000)
        // The close button raises a confirmation dialog, which is taken as the latest shown
        // dialog.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until a newer dialog has replaced the confirmation.
        waitFor { ShadowDialog.getLatestDialog() !== confirm }
        // Ann's start call on the ended channel returns a body containing ended.
        assertTrue(post(ann, "api/v2/rvc/$channel/start").contains("ended"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(act.isFinishing)
    }
}
