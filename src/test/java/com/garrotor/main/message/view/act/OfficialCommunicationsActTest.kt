package com.garrotor.main.message.view.act

import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.MessageRoutes
import stubserver.json

/** C5: official communications, refreshed by the global channel's signal. */
@RunWith(RobolectricTestRunner::class)
class OfficialCommunicationsActTest : AppTest() {

    @Test
    fun listsTheCommunicationsAndAddsOneAnnouncedMeanwhile() {
        val me = signIn { profile.addProperty("first_name", "Me") }
        MessageRoutes.announce(server, "Welcome", "Glad you are here")
        val before = server.state.officialComms.size
        val act = open(OfficialCommunicationsAct::class.java)
        val rv = act.findViewById<RecyclerView>(R.id.rv_comms)
        waitFor { rv.adapter!!.itemCount == before }
        assertEquals(before, rv.adapter!!.itemCount)

        idle(1000)
        MessageRoutes.announce(server, "New feature", "Try it")
        waitFor { rv.adapter!!.itemCount == before + 1 }
        assertEquals(before + 1, rv.adapter!!.itemCount)
        val row = (0..before).first { rv.rowText(it, R.id.tv_title) == "New feature" }
        assertEquals("Try it", rv.rowText(row, R.id.tv_message))
    }
}
