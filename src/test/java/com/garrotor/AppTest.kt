package com.garrotor

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garrotor.background.service.local.ProfilePrefetchService
import com.garrotor.data.Prefs
import com.garrotor.helper.custom.CustomEditTextFloating
import com.garrotor.main.entrymodule.view.InitMainAct
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import com.google.gson.Gson
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.json
import java.util.concurrent.TimeUnit

/**
 * What the job tests share: the app as Robolectric created it (App, from the manifest), its Prefs
 * from Koin, the stand-in server, opening screens by intent and reading the next one started.
 * The app starts Koin in onCreate, so each test stops it afterwards for the next App.
 */
abstract class AppTest {
    val server get() = Servers.shared
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val prefs: Prefs get() = GlobalContext.get().get()

    /** The server is up before any screen calls it. */
    @Before
    fun startServer() {
        server
        // A snackbar left showing by an earlier test (its timeout lost with that test's looper) would hold back new ones.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // Screens of earlier tests stay registered with the broadcast singleton, and would take this test's broadcasts with their own, emptied Prefs.
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // CustomBindingAdapter, an object kept from test to test, would read the Prefs of the first App it served (another user); it reads this test's.
        (com.garrotor.helper.binding.CustomBindingAdapter::class.java.getDeclaredField("prefs\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>)
            .let { lazy -> lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, prefs) }
        settleEarlierRequests()
    }

    /**
     * Requests that earlier tests in this JVM left in the app's shared HTTP client (Api keeps one Retrofit, and
     * AppConstants one token) would answer 401 inside this test and log its user out; they are let finish first.
     */
    private fun settleEarlierRequests() {
        val retrofit = com.garrotor.api.Api::class.java.getDeclaredField("retrofit\$delegate").apply { isAccessible = true }.get(com.garrotor.api.Api) as Lazy<*>
        if (!retrofit.isInitialized()) return
        val calls = ((retrofit.value as retrofit2.Retrofit).callFactory() as okhttp3.OkHttpClient).dispatcher
        if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) return
        val end = System.currentTimeMillis() + 10_000
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(50)
        idle(100)
    }

    /** A test's own requests still on their way are let finish while its app exists (answered later, they would lay out its screens with none). */
    @After
    fun stopKoin() { settleEarlierRequests(); GlobalContext.stopKoin() }

    /** Logs in as a new stand-in user that has passed the photo step (feature switches stored). */
    fun logIn(init: stubserver.State.User.() -> Unit = {}) = server.state.newUser(init).also {
        prefs.authToken = it.token
        prefs.featureSwitches = emptyList()
    }

    /** Logs in as logIn does and stores the own profile and feature switches in Prefs, as the main screen leaves them. */
    open fun signIn(init: stubserver.State.User.() -> Unit = {}) = logIn(init).also {
        prefs.featureSwitches = Gson().fromJson(server.state.switchesOf(it), Array<com.garrotor.main.profile.pojo.FeatureSwitches>::class.java).toList()
        prefs.userInfo = Gson().fromJson(json("user" to server.state.userJson(it, it)), ProfilePojo::class.java)
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper for the given time, as the user waits, then until the server has had no call for a moment. */
    fun idle(millis: Long = 500) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
        var seen = -1
        repeat(100) {
            val count = server.requestCount
            if (count == seen && server.busy.get() == 0) return
            seen = count; Thread.sleep(30); ShadowLooper.idleMainLooper()
        }
    }

    /** Idles until the condition holds (API calls and signals are async), up to the given time of the app's clock. */
    fun waitFor(millis: Long = 10_000, cond: () -> Boolean): Boolean {
        repeat((millis / 100).toInt()) { idle(100); if (cond()) return true; Thread.sleep(30) }
        return cond()
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The text of the share sheet the app opens, once it opens. */
    fun sharedText(millis: Long = 10_000): String {
        var chooser: Intent? = null
        org.junit.Assert.assertTrue(waitFor(millis) { chooser = generateSequence { nextStarted() }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null })
        return chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** The sender an invite link names: its u (base64 JSON) carries their alias as ref_by, the ref a friend signs up with. */
    fun refBy(link: String): String = com.google.gson.JsonParser.parseString(String(java.util.Base64.getDecoder().decode(link.substringAfter("?u=")))).asJsonObject["ref_by"].asString

    /** A new account as the Google sign-up makes it (the request OtherInfoStepAct sends, with the invite's [ref] where given); its access token. */
    fun googleSignUp(name: String, ref: String? = null): String {
        val form = okhttp3.FormBody.Builder().add("token", "google-token-$name").add("uid", "google-$name-${server.state.nextId()}")
            .add("first_name", name).add("client_id", "").add("client_time", "").add("client_digest", "").apply { ref?.let { add("ref", it) } }.build()
        return okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl + "api/v2/auth/google/sign_up").post(form).build()).execute()
            .use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
    }

    /** Whether a follow star shows followed: the orange star the rows bind for a followed user. */
    fun android.widget.ImageView.showsFollowed() = drawable.constantState == androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_favourite_star_orange)!!.constantState

    /** Taps the main screen's bottom-bar [tab] once its pages are built: the feature switches' answer sets the pager's adapter, and a tab tapped before moves nothing. */
    fun tapTab(main: Activity, tab: Int) {
        org.junit.Assert.assertTrue(waitFor { main.findViewById<View>(R.id.vp_screens).let { (it as? androidx.viewpager.widget.ViewPager)?.adapter ?: (it as? androidx.viewpager2.widget.ViewPager2)?.adapter } != null })
        main.findViewById<View>(tab)!!.performClick()
    }

    /**
     * Fails unless the view is shown, with a size, wholly inside its window, as a finger needs it: performClick
     * reaches a view of 0 px or one below the window, a user does not. Run the class on a phone's screen,
     * @Config(qualifiers = "w360dp-h740dp").
     */
    fun assertOnScreen(view: View, name: String = view.resources.getResourceEntryName(view.id)) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val window = view.rootView
        org.junit.Assert.assertTrue("$name is not shown", view.isShown)
        org.junit.Assert.assertTrue("$name has no size: ${view.width}x${view.height}", view.width > 0 && view.height > 0)
        org.junit.Assert.assertTrue("$name at (${at[0]}, ${at[1]}) ${view.width}x${view.height} lies outside the window ${window.width}x${window.height}",
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height)
    }

    /** Taps each info control, scrolled to as a user would, seen with a size; each opens its info popup, a sentence in it (not a key). */
    fun assertOpensInfo(vararg controls: View) = controls.forEach { info ->
        info.requestRectangleOnScreen(android.graphics.Rect(0, 0, info.width, info.height), true); idle()
        assertOnScreen(info)
        val shown = ShadowDialog.getShownDialogs().size
        info.performClick()
        org.junit.Assert.assertTrue(info.resources.getResourceEntryName(info.id) + " opens no info popup", waitFor { ShadowDialog.getShownDialogs().drop(shown)
            .any { it.isShowing && it.findViewById<TextView>(R.id.tv_message)?.text?.contains(' ') == true } })
    }

    /** The text of the view [id] in the list's row at [position]; the list is laid out tall enough to hold that row. */
    fun RecyclerView.rowText(position: Int, id: Int): String? {
        if (findViewHolderForAdapterPosition(position) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(width.takeIf { it > 0 } ?: 1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            layout(left, top, left + measuredWidth, top + measuredHeight)
        }
        return findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()
    }

    /** Opens InitMainAct as the intent starts it and returns the intent of the main screen it goes on to. */
    fun startMain(intent: Intent = Intent(app, InitMainAct::class.java)): Intent {
        open(InitMainAct::class.java, intent)
        return nextStarted()!!
    }

    /** Hands the profile prefetch service, with its name, to the screens that bind it (the home tabs), as the system would. */
    fun bindProfilePrefetch() = shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ProfilePrefetchService::class.java),
        Robolectric.buildService(ProfilePrefetchService::class.java).create().get().onBind(Intent()))

    /** Taps a profile field that opens the pick screen and hands back what was picked there, as that screen does. */
    fun Activity.pick(field: CustomEditTextFloating, value: String, title: String) {
        field.binding!!.etField.performClick()
        val started = shadowOf(this).nextStartedActivityForResult
        val config = started.intent.getParcelableExtra<InterestSelectionConfigModel>("30")!!
            .apply { selectedValues = listOf(value); selectedTitles = listOf(title) }
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("31", config))
    }

    /** Fills the page's location field: not the current location, but the first country the list shows for the search. */
    fun pickCountry(page: Fragment, search: String) {
        page.requireView().findViewById<CustomEditTextFloating>(R.id.et_location).binding!!.etField.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val picker = page.childFragmentManager.fragments.filterIsInstance<CountryCodeFrag>().single()
        picker.requireView().findViewById<EditText>(R.id.et_search).setText(search)
        idle()
        val rv = picker.requireView().findViewById<RecyclerView>(R.id.rv_user)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
    }

    /** Opens the launcher's activity and returns the intent of the screen it goes on to. */
    fun startFromLauncher(waitMillis: Long = 4_000): Intent? {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        open(Class.forName(launch.component!!.className) as Class<Activity>, launch)
        repeat((waitMillis / 250).toInt()) { Thread.sleep(100); idle(250) }
        return nextStarted()
    }
}
