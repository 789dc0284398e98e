package com.garrotor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Plays the host's part, nothing more: starts the stand-in server, opens the app from its launcher
 * intent the way a user does, lets the first screens settle, then prints which activity shows and
 * the texts on it, and saves a screenshot drawn with Robolectric's native graphics. The README runs it:
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * With -Dstart.loggedIn=true the device holds the session of an account made on the stand-in server,
 * as after an earlier log-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = Servers.shared
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (System.getProperty("start.loggedIn").toBoolean()) {
            val prefs = org.koin.core.context.GlobalContext.get().get<com.garrotor.data.Prefs>()
            prefs.authToken = server.state.newUser { profile.addProperty("first_name", "Ana") }.token
            prefs.featureSwitches = emptyList()
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var shown: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className) as Class<Activity>, launch
        ).setup().get()
        repeat(20) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            val next: Intent? = shadowOf(app).nextStartedActivity
            if (next != null) {
                shown = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                    .setup().get()
            }
        }
        println("stand-in server: ${server.baseUrl}")
        println("showing: ${shown.javaClass.name}")
        texts(shown.window.decorView).forEach { println("  text: $it") }
        runCatching {
            val root = shown.window.decorView.rootView
            val bitmap = android.graphics.Bitmap.createBitmap(
                root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888
            )
            root.draw(android.graphics.Canvas(bitmap))
            File("target/start-screen.png").outputStream().use {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
            }
            println("screenshot: target/start-screen.png")
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
