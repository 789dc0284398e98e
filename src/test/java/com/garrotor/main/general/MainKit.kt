package com.garrotor.main.general

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.garrotor.AppTest
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import stubserver.State
import stubserver.json
import stubserver.now

/** Another member with a name, an age, a gender and one approved photo. */
fun AppTest.person(name: String, age: Int = 30, gender: String = "female") = server.state.newUser {
    profile.addProperty("first_name", name); profile.addProperty("age", age); profile.addProperty("gender", gender)
    val url = server.baseUrl + "uploads/none.jpg"
    pictures += json("id" to server.state.nextId(), "url" to url, "url_for_small" to url, "url_for_medium" to url,
        "approved" to true, "position" to 1, "primary_status" to "primary", "created_at" to now())
}

/** Lets the window draw its frames for a while, as a screen does: a pager moves to a tapped tab only while frames are drawn. */
fun AppTest.drawFrames(activity: Activity, millis: Long = 2000) {
    val window = activity.window.decorView
    val canvas = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
    repeat((millis / 50).toInt()) { idle(50); window.draw(canvas) }
}
