/*
 * Tests the Instagram connection flow of InstagramAct against the test server, which the system
 * property garrotor.instagramUrl points the app at before each test and which is cleared after.
 * Robolectric's WebView does not fetch pages, so the test fetches the authorize page itself
 * without following redirects, reads the Location it returns and hands that URL to the
 * WebViewClient through navigate, which then requires the activity to finish. The result is
 * delivered back to the profile by hand, and the token stored on the server is compared with the
 * one in the result data.
 */
package com.garrotor.main.profile.view

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.garrotor.AppTest
import com.garrotor.R
import androidx.recyclerview.widget.RecyclerView
import stubserver.json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Connecting Instagram from the own profile through the OAuth page (stand-in on the server) and back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InstagramActTest : AppTest() {

    @Before
    fun pointInstagramHere() { System.setProperty("garrotor.instagramUrl", server.baseUrl) }

    @After
    fun forgetInstagram() { System.clearProperty("garrotor.instagramUrl") }

    /** The web page sends the user on to [url], as Instagram does after they answer it. */
    private fun navigate(insta: InstagramAct, url: String) {
        val wv = insta.findViewById<WebView>(R.id.wv)
        // Calls the WebViewClient directly with a main-frame redirect to url, as the page would
        // cause after the user answers.
        shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Every answer, granted or refused, has to end with the activity finishing.
        assertTrue(waitFor { insta.isFinishing })
    }

    @Test
    fun connectsInstagramFromOwnProfile() {
        val me = signIn()
        val act = open(ProfileNewAct::class.java)
        val frag = act.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        // An exception while profileData is read counts as not loaded yet.
        assertTrue(waitFor { runCatching { frag.profileData.id == me.id }.getOrDefault(false) })
        // The user scrolls down to it.
        val connect = frag.binding.tvConnectInsta
        connect.requestRectangleOnScreen(android.graphics.Rect(0, 0, connect.width, connect.height), true)
        idle()
        assertOnScreen(connect)
        assertEquals("Connect Instagram", connect.text.toString())
        connect.performClick()
        val started = nextStarted()!!
        val insta = open(InstagramAct::class.java, started)
        // The user allows the app on the authorize page, which redirects back with a code.
        val page = shadowOf(insta.findViewById<WebView>(R.id.wv)).lastLoadedUrl
        // followRedirects(false) keeps the redirect response so its Location header, the callback
        // with the code, can be read; the !! fails if the page did not redirect.
        val back = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
        navigate(insta, back)

        val result = shadowOf(insta)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Delivered against the intent that started InstagramAct, so the profile can match it to
        // its request.
        shadowOf(act).receiveResult(started, result.resultCode, result.resultIntent)
        // The result extra under the key "25" must equal the token the server saved for the user.
        assertTrue(waitFor { me.fields["instagram_token"]?.asString == result.resultIntent.getStringExtra("25") })
        // Connected, the profile no longer offers to connect.
        assertTrue(waitFor { !connect.isShown })
    }

    @Test
    fun deniedOrRefusedCodeGoesBackCancelled() {
        signIn()
        val denied = open(InstagramAct::class.java)
        // An error with no code in the callback.
        navigate(denied, "${server.baseUrl}instagram/callback?error=access_denied")
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).resultCode)

        // A code the OAuth side never gave out is refused there.
        val unknown = open(InstagramAct::class.java)
        navigate(unknown, "${server.baseUrl}instagram/callback?code=made-up")
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unknown).resultCode)
        // A refused code also returns no result data at all.
        assertNull(shadowOf(unknown).resultIntent)
    }

    @Test
    fun theConnectedAccountsPhotosShowOnTheOwnProfile() {
        val url = server.baseUrl + "uploads/insta.jpg"
        // A connected account with two approved pictures at positions 1 and 2, both expected in
        // rv_insta_pics.
        signIn { fields.addProperty("instagram_connected", true)
            repeat(2) { pictures += json("id" to server.state.nextId(), "url" to url, "position" to it + 1, "approved" to true) } }
        val act = open(ProfileNewAct::class.java)
        val photos = act.findViewById<RecyclerView>(R.id.rv_insta_pics)
        assertTrue(waitFor { photos.adapter?.itemCount == 2 })
    }
}
