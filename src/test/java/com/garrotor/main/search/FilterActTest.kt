package com.garrotor.main.search

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.general.person
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.search.view.FilterAct
import com.garrotor.main.search.view.frag.SearchOldFreshFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.json

/** The search page's filter button opens the filters; applied, they are saved on the server and the search starts over with them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterActTest : AppTest() {

    /** The flag FilterAct raises lives in the process; a new start of the app has it down. */
    @After
    fun lowerTheRefreshFlag() { AppConstants.App.SHOULD_REFRESH_SEARCH = false }

    /** Drags the age bar's nearer thumb from one value to another (0 is 18 years), as a finger does. */
    private fun View.drag(from: Float, to: Float) {
        val radius = 10 * resources.displayMetrics.density
        fun x(value: Float) = radius + (width - 2 * radius) * (value + 0.5f) / 100
        val at = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, value) ->
            dispatchTouchEvent(MotionEvent.obtain(at, at, action, x(value), height / 2f, 0))
        }
    }

    @Test
    fun filtersChosenOnTheSearchPageStartANewList() {
        val me = signIn { profile.addProperty("gender", "male"); fields.addProperty("ab_test_group", "c"); fields.add("search_params", json("keywords" to "Zeta")) }
        person("Anna Zeta", 30); person("Berit Zeta", 97)
        bindProfilePrefetch()
        val screen = Robolectric.buildActivity(MainOldFreshAct::class.java, startMain()).setup()
        val main = screen.get()
        val search = { main.supportFragmentManager.fragments.filterIsInstance<SearchOldFreshFrag>().single() }
        @Suppress("UNCHECKED_CAST")
        val shown = { (search().view?.findViewById<RecyclerView>(R.id.rv_search)?.adapter as? BindingRecyclerAdapter<User>)?.list.orEmpty().map { it.profile.first_name } }
        waitFor { main.findViewById<View>(R.id.rv_search) != null }  // the pages are set up, on the switches' answer
        assertTrue(waitFor { shown().sorted() == listOf("Anna Zeta", "Berit Zeta") })

        val filterButton = search().requireView().findViewById<View>(R.id.img_setting)!!
        assertOnScreen(filterButton, "filter button")
        filterButton.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val filter = open(FilterAct::class.java, started.intent)
        idle()
        // The rows name their filters in words.
        val bodyType = filter.findViewById<View>(R.id.bt_body_type)!!.findViewById<LinearLayout>(R.id.lin_header)!!
        assertEquals("Body type", (bodyType.getChildAt(0) as TextView).text.toString())
        val ages = filter.findViewById<View>(R.id.range_bar)!!
        assertOnScreen(ages)
        // The saved search's ages, 18 to 99, narrowed to 97 to 99.
        ages.drag(0f, 79f)
        assertEquals("97-99 yrs", filter.findViewById<TextView>(R.id.txt_age)!!.text.toString())
        val apply = filter.findViewById<View>(R.id.bt_send)!!
        assertOnScreen(apply)
        apply.performClick()
        waitFor { filter.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals("97", me.fields.getAsJsonObject("search_params")["age_low"].asString)
        assertEquals(97, prefs.filterInfo.ageLow)

        // Back on the search page, the list is the new search's alone.
        shadowOf(main).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        screen.pause().resume()
        assertTrue(waitFor { "Berit Zeta" in shown() && "Anna Zeta" !in shown() })
        idle()
        assertEquals(1, shown().count { it == "Berit Zeta" })
        assertTrue("Anna Zeta" !in shown())
    }
}
