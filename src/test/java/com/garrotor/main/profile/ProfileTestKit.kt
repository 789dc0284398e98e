package com.garrotor.main.profile

import com.garrotor.AppTest
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import stubserver.json

/** Logs in and stores the own profile in Prefs, as the start screens leave it. */
fun AppTest.signIn(init: stubserver.State.User.() -> Unit = {}) = logIn(init).also {
    prefs.userInfo = Gson().fromJson(json("user" to server.state.userJson(it, it)), ProfilePojo::class.java)
}

/** Idles the app until [check] holds (API calls answer on other threads). */
fun AppTest.waitFor(check: () -> Boolean) {
    repeat(40) { if (check()) return; idle(250); Thread.sleep(50) }
    check(check())
}
