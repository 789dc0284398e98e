/*
 * Covers the settings hub: logging out, keeping one user's feature switches from the next user,
 * the daily check-in dialog, and the FAQ page. Rows are reached with tapRow, confirmations go
 * through the latest dialog found by ShadowDialog, and each next screen is opened from the intent
 * returned by nextStarted. The logout test first reaches settings the way a user does, through the
 * settings icon on the main screen's messages tab.
 */
package com.garrotor.main.settingmodule

import com.garrotor.AppTest
import com.garrotor.main.entrymodule.view.PreLoginAct
import com.garrotor.main.settingmodule.view.SettingAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garrotor.main.general.drawFrames
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.message.view.frag.MessageListFrag
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import com.garrotor.main.general.view.act.WebViewAct
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The settings hub and log out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class SettingActTest : AppTest() {

    @Test
    fun logOutClearsTheSessionAndReturnsToPreLogin() {
        signIn()
        // Settings open from the icon of the main screen's messages tab.
        val main = open(MainAct::class.java, startMain())
        // The messages list only exists once the main screen has built its pages, so the tab is
        // switched after that.
        waitFor { main.findViewById<android.view.View?>(com.garrotor.R.id.rv_messages) != null }
        main.findViewById<BottomNavigationView>(com.garrotor.R.id.bnv).selectedItemId = com.garrotor.R.id.bnv_message
        // drawFrames lets the newly selected tab lay out its fragment before the fragment is
        // looked up.
        drawFrames(main)
        val messages = main.supportFragmentManager.fragments.filterIsInstance<MessageListFrag>().single()
        messages.requireView().findViewById<android.view.View>(com.garrotor.R.id.img_setting).also { assertOnScreen(it, "settings icon") }.performClick()
        val act = open(SettingAct::class.java, nextStarted()!!)
        idle()
        tapRow(act.mBinding.rvSetting, act.getString("logout"))
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(PreLoginAct::class.java.name, nextStarted()!!.component!!.className)
        // Logging out leaves no auth token in prefs.
        assertTrue(prefs.authToken.isNullOrEmpty())
    }

    @Test
    fun theNextUserToLogInAfterLogOutGetsNoneOfTheFirstUsersSwitches() {
        // The feature banner switch is set for the first user only.
        signIn { switches["allow_feature_banner"] = true }
        val act = open(SettingAct::class.java)
        tapRow(act.mBinding.rvSetting, act.getString("logout"))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The email contains a fresh id, so it cannot clash with users that earlier tests left on
        // the server.
        val other = server.state.newUser { email = "other${server.state.nextId()}@example.com"; password = "secret1" }
        val login = open(PreLoginAct::class.java, nextStarted()!!)
        login.findViewById<android.widget.EditText>(com.garrotor.R.id.et_email).setText(other.email)
        login.findViewById<android.widget.EditText>(com.garrotor.R.id.et_password).setText("secret1")
        login.findViewById<android.view.View>(com.garrotor.R.id.tv_login).performClick()
        // The check waits until the stored user is the second one, so the switches read next
        // belong to that user.
        assertTrue(waitFor { prefs.userInfo.user?.id == other.id })
        assertTrue(prefs.userInfo.user.feature_switches.none { it.id == "allow_feature_banner" })
    }

    @Test
    fun dailyCheckInFromSettingsClaimsTodaysDiamonds() {
        // show_daily_checkin must be on for the daily check-in row to be offered.
        val me = signIn { switches["show_daily_checkin"] = true }
        val act = open(SettingAct::class.java)
        tapRow(act.mBinding.rvSetting, act.getString("daily_checkin_settings_text"))
        val checkIn = { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(com.garrotor.R.id.tv_checkin) }
        assertTrue(waitFor { checkIn()?.visibility == android.view.View.VISIBLE })
        assertEquals(act.getString("daily_checkin_button"), (checkIn() as android.widget.TextView).text.toString())
        assertEquals("Day 1", ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(com.garrotor.R.id.rv_checkin).rowText(0, com.garrotor.R.id.tv_day))
        checkIn()!!.performClick()
        // Exactly one check-in is recorded for this user.
        assertTrue(waitFor { server.state.checkins[me.id]?.size == 1 })
        // Claiming day one adds 5 diamonds, the same number the reward dialog shows next.
        assertEquals(5, me.diamonds)
        // The first day's reward shows.
        val reward = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(com.garrotor.R.id.tv_diamond_count) != null } }
        assertTrue(waitFor { reward() != null })
        assertEquals("5", reward()!!.findViewById<android.widget.TextView>(com.garrotor.R.id.tv_diamond_count).text.toString())
    }

    /** A day claimed before is faded; the day that can be checked in now is drawn at full strength. */
    @Test
    fun dailyCheckInFadesTheClaimedDay() {
        val me = signIn { switches["show_daily_checkin"] = true }
        // One earlier check-in is seeded as a single timestamp, in the CopyOnWriteArrayList that
        // the store uses.
        server.state.checkins[me.id] = java.util.concurrent.CopyOnWriteArrayList(listOf("2000-01-01T00:00:00Z"))
        val act = open(SettingAct::class.java)
        tapRow(act.mBinding.rvSetting, act.getString("daily_checkin_settings_text"))
        val row = { i: Int -> ShadowDialog.getLatestDialog()?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.garrotor.R.id.rv_checkin)?.findViewHolderForAdapterPosition(i)?.itemView }
        assertTrue(waitFor { row(1) != null })
        // The claimed day at position 0 is drawn at alpha 0.5, and the next day at full alpha 1.
        assertEquals(0.5f, row(0)!!.alpha)
        assertEquals(1f, row(1)!!.alpha)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun faqOpensItsPageUnderItsTitleAndBackClosesIt() {
        signIn()
        val act = open(SettingAct::class.java)
        tapRow(act.mBinding.rvSetting, act.getString("faq"))
        val started = nextStarted()!!
        assertEquals(WebViewAct::class.java.name, started.component!!.className)
        val web = open(WebViewAct::class.java, started)
        val title = web.findViewById<TextView>(com.garrotor.R.id.tv_title).also { assertOnScreen(it) }
        assertEquals(act.getString("faq"), title.text.toString())
        // The shadow WebView records the last URL that was loaded, which is then fetched for real.
        val url = shadowOf(web.findViewById<android.webkit.WebView>(com.garrotor.R.id.web_view)).lastLoadedUrl
        // A plain OkHttp GET must return 200. use closes the response once its code has been read.
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.code })
        web.findViewById<android.view.View>(com.garrotor.R.id.iv_back).also { assertOnScreen(it) }.performClick()
        assertTrue(web.isFinishing)
    }
}
