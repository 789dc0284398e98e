package com.garrotor.main.general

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
