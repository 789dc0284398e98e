package com.garrotor.main.general

import com.garrotor.AppTest
import com.garrotor.main.entrymodule.view.InitMainAct
import com.garrotor.main.entrymodule.view.MainAct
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

@RunWith(RobolectricTestRunner::class)
class MainHomeTest : AppTest() {
    @Test
    fun initMainOpensMain() {
        logInWithProfile()
        open(InitMainAct::class.java)
        val next = nextStarted()!!
        assertEquals(MainAct::class.java.name, next.component!!.className)
        val main = open(MainAct::class.java, next)
        repeat(12) { idle(250); Thread.sleep(20) }
    }
}
