package com.garrotor.main.search

import android.app.Activity
import android.widget.EditText
import com.garrotor.AppConstants
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.search.view.FilterAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** B4: the filter screen saves the search filter on the server and hands it back. */
@RunWith(RobolectricTestRunner::class)
class FilterActTest : AppTest() {

    /** The flag FilterAct raises lives in the process; a new start of the app has it down. */
    @After
    fun lowerTheRefreshFlag() { AppConstants.App.SHOULD_REFRESH_SEARCH = false }

    @Test
    fun applySavesTheFilter() {
        val me = signIn()
        val filter = open(FilterAct::class.java)
        filter.findViewById<EditText>(R.id.edt_keyword).setText("Anna")
        filter.findViewById<android.view.View>(R.id.bt_send).performClick()
        waitFor { filter.isFinishing }
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals("Anna", me.fields.getAsJsonObject("search_params")["keywords"].asString)
        assertEquals("Anna", prefs.filterInfo.keyword)
    }
}
