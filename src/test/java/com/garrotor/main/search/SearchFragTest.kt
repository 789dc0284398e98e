/*
 * Checks the search tab on both main screens against the test server. Tests seed people with
 * person(...), open MainAct or MainOldFreshAct, and wait on the rv_search list. One test taps a
 * row's message button and expects MessageWindowAct for that row's person. One searches a keyword
 * that matches nobody and expects the no-data text. One checks the first person in the grid, and
 * one logs out and back in and expects rows again.
 */
package com.garrotor.main.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.entrymodule.view.PreLoginAct
import com.garrotor.helper.util.Util
import android.widget.EditText
import com.garrotor.main.general.person
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.pojo.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garrotor.main.search.view.frag.SearchFrag
import stubserver.json
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The search tab lists people; a row's message button opens the chat with that person. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchFragTest : AppTest() {

    @Test
    fun messageFromTheSearchList() {
        signIn { profile.addProperty("gender", "male") }
        person("Anna")
        val main = open(MainAct::class.java)
        // The elvis operator turns a missing list into 0, so polling continues until the list
        // exists and has laid-out rows.
        waitFor { (main.findViewById<RecyclerView?>(R.id.rv_search)?.childCount ?: 0) > 0 }
        idle()
        val rv = main.findViewById<RecyclerView>(R.id.rv_search)!!
        // The first row is whoever the search put first (earlier tests' members stay on the server).
        val row = rv.getChildAt(0)
        val name = row.findViewById<TextView>(R.id.tv_name).text.toString()
        assertOnScreen(row.findViewById<TextView>(R.id.tv_name)!!)
        val message = row.findViewById<View>(R.id.iv_smile_message)!!
        assertOnScreen(message)
        message.performClick()
        val chat = nextStarted()!!
        assertEquals(MessageWindowAct::class.java.name, chat.component!!.className)
        // partner_id arrives as a string extra. It is parsed to look up the server's user, whose
        // name must equal the name shown in the row.
        assertEquals(name, server.state.users[chat.getStringExtra("partner_id")!!.toInt()]!!.name)
    }

    @Test
    fun aSearchThatMatchesNobodySaysSo() {
        // nextId() makes the keyword unique, so no member left by earlier tests can match it.
        signIn { profile.addProperty("gender", "male"); fields.add("search_params", json("keywords" to "Nobody${server.state.nextId()}")) }
        val main = open(MainAct::class.java)
        // singleOrNull and the safe calls yield null until the SearchFrag and its view exist,
        // which keeps waitFor polling.
        val noData = { main.supportFragmentManager.fragments.filterIsInstance<SearchFrag>().singleOrNull()?.view?.findViewById<TextView>(R.id.tv_no_data) }
        assertTrue(waitFor { noData()?.isShown == true })
        assertEquals("No data found", noData()!!.text.toString())
        assertOnScreen(noData()!!)
    }

    @Test
    fun theSearchGridOfTheOtherMainScreenShowsEachPerson() {
        signIn { profile.addProperty("gender", "male"); fields.addProperty("ab_test_group", "c") }
        person("Anna")
        bindProfilePrefetch()
        val main = open(MainOldFreshAct::class.java, startMain())
        val rv = { main.findViewById<RecyclerView?>(R.id.rv_search) }
        // The first person row (rows may also be a banner or the streams) shows that person's name and age.
        @Suppress("UNCHECKED_CAST")
        fun firstPerson() = (rv()?.adapter as? BindingRecyclerAdapter<User>)?.list?.withIndex()?.firstOrNull { it.value.banner == null && it.value.allPublicStreams == null }
        // Rows holding a banner or streams are skipped. The row text at that adapter index must
        // equal the user's nameAndAge.
        assertTrue(waitFor { firstPerson()?.let { (i, user) -> rv()!!.rowText(i, R.id.tv_name) == user.profile.nameAndAge } == true })
        // The name shows under the picture, inside the window.
        idle()
        // firstPerson() is evaluated again after idle(), and its index is used to fetch the view
        // holder at that adapter position.
        assertOnScreen(rv()!!.findViewHolderForAdapterPosition(firstPerson()!!.index)!!.itemView.findViewById<View>(R.id.tv_name)!!)
    }

    @Test
    fun theSearchListsPeopleAfterLoggingOutAndInAgain() {
        // A unique email from nextId() keeps this login from matching a user made by another test.
        val me = signIn { profile.addProperty("gender", "male"); email = "searcher${server.state.nextId()}@example.com"; password = "secret1" }
        person("Anna")
        val rows = { main: MainAct -> main.findViewById<RecyclerView?>(R.id.rv_search)?.childCount ?: 0 }
        val first = open(MainAct::class.java)
        assertTrue(waitFor { rows(first) > 0 })
        // The search saved its filters on the server, no height bound among them (sent empty).
        assertEquals("", me.fields.getAsJsonObject("search_params")["height_from"].asString)
        // The intent that logout starts is then used to open PreLoginAct.
        Util.logout(first)
        val login = open(PreLoginAct::class.java, nextStarted()!!)
        login.findViewById<EditText>(R.id.et_email).setText(me.email)
        login.findViewById<EditText>(R.id.et_password).setText("secret1")
        login.findViewById<View>(R.id.tv_login).performClick()
        // Login counts as done once the stored token equals the one the server holds for this
        // user.
        assertTrue(waitFor { prefs.authToken == me.token })
        val main = open(MainAct::class.java, startMain(nextStarted()!!))
        assertTrue(waitFor { rows(main) > 0 })
    }
}
