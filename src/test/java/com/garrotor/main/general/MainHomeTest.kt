package com.garrotor.main.general

import android.view.View
import com.garrotor.AppTest
import com.garrotor.main.entrymodule.view.InitMainAct
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logs in with the profile stored as the sign-in leaves it. */
fun AppTest.logInWithProfile(init: stubserver.State.User.() -> Unit = {}) = logIn(init).also {
    prefs.userInfo = Gson().fromJson(stubserver.json("user" to server.state.userJson(it, it)), ProfilePojo::class.java)
}

/** Idles until the check passes or the time is up, as API calls answer on the main looper. */
fun AppTest.waitFor(millis: Long = 5_000, check: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!check() && System.currentTimeMillis() < end) { idle(200); Thread.sleep(20) }
}

/** B1: InitMainAct hands over to the main screen of the user's test group, which shows the badges. */
@RunWith(RobolectricTestRunner::class)
class MainHomeTest : AppTest() {

    private fun mainFor(init: stubserver.State.User.() -> Unit): String {
        logInWithProfile(init)
        open(InitMainAct::class.java)
        return nextStarted()!!.component!!.className
    }

    @Test
    fun mainShowsTheSmileBadge() {
        val me = logInWithProfile()
        server.state.smiles[server.state.newUser().id to me.id] = stubserver.now()
        open(InitMainAct::class.java)
        val next = nextStarted()!!
        assertEquals(MainAct::class.java.name, next.component!!.className)
        val main = open(MainAct::class.java, next)
        waitFor { main.smileBadge.visibility == View.VISIBLE && main.smileBadge.text == "1" }
        assertEquals("1", main.smileBadge.text.toString())
    }

    @Test
    fun testGroupsChooseTheirMainScreen() {
        assertEquals(MainOldFreshAct::class.java.name, mainFor { fields.addProperty("ab_test_group", "c") })
        assertEquals(MainNewAct::class.java.name, mainFor { fields.addProperty("ab_test_group_v2", "b") })
    }
}
