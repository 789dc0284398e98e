/*
 * Reaches NoInternetAct the way the app does: a real Retrofit call to a port where nothing listens
 * fails, and APICallBack starts the offline screen. The helper asserts that screen was the next
 * activity started and opens it with that intent. The tests then press Retry with the network
 * either present or removed.
 */
package com.garrotor.main.common.view

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.api.APICallBack
import com.garrotor.api.servicemodule.EntryModule
import com.garrotor.main.entrymodule.view.PreLoginAct
import com.garrotor.main.entrymodule.view.SplashActivity
import com.google.gson.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A server that can't be reached opens the offline screen; Retry starts the app again. */
@RunWith(RobolectricTestRunner::class)
class NoInternetActTest : AppTest() {

    /** Opens NoInternetAct as the app does when a call can't connect (nothing listens on port 1). */
    private fun offlineScreen(): NoInternetAct {
        open(PreLoginAct::class.java)
        Retrofit.Builder().baseUrl("http://localhost:1/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(EntryModule::class.java).isNewEme().enqueue(APICallBack<JsonElement>(null, 0))
        var next: android.content.Intent? = null
        // The loop keeps the first non-null started intent. waitFor's own result is ignored, and
        // the next line fails if no intent came.
        waitFor { next = nextStarted(); next != null }
        assertEquals(NoInternetAct::class.java.name, next!!.component!!.className)
        return open(NoInternetAct::class.java, next!!)
    }

    @Test
    fun unreachableServerShowsMaintenanceAndRetryRestarts() {
        val act = offlineScreen()
        assertEquals(act.getString("maintenance_mode_title"), act.findViewById<TextView>(R.id.tv_title).text.toString())
        act.findViewById<TextView>(R.id.tv_retry).performClick()
        var next: android.content.Intent? = null
        waitFor { next = nextStarted(); next != null }
        // With a network present, Retry starts SplashActivity, so the app begins again from its
        // first screen.
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun retryWhileOfflineStaysAndWaits() {
        val act = offlineScreen()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes the device look offline when Retry is pressed.
        shadowOf(cm).setActiveNetworkInfo(null)
        val retry = act.findViewById<TextView>(R.id.tv_retry)
        retry.performClick()
        idle(1000)
        assertNull(nextStarted())
        // With no network, Retry starts nothing within the idled second and leaves itself
        // disabled.
        assertFalse(retry.isEnabled)
    }
}
