/*
 * Feeds pushes straight into MyFirebaseMessagingService.onMessageReceived and reads back what
 * Robolectric's notification manager shadow recorded. Each test logs in first and expects exactly
 * one notification. It then inspects the intent saved in that notification's content
 * PendingIntent, which must target InitMainAct and carry the push's data as string extras.
 */
package com.garrotor.background.service.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.garrotor.AppTest
import com.garrotor.main.entrymodule.view.InitMainAct
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push (data only, or with a notification part) becomes a notification that opens InitMainAct, which hands the payload to the main screen. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest : AppTest() {

    @Test
    fun pushOpensTheMainScreenWithItsPayload() {
        logIn()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A data-only message with two data pairs, keyed "59" and "82". The tap intent must carry
        // both over unchanged to the main screen.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("59", "chat").addData("82", "12").build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(InitMainAct::class.java.name, tap.component!!.className)
        val main = startMain(tap)
        assertEquals("chat", main.getStringExtra("59"))
        assertEquals("12", main.getStringExtra("82"))
    }

    @Test
    fun pushWithANotificationPartShowsItsTitle() {
        logIn()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // This message is built from a raw Bundle because RemoteMessage.Builder can only add data.
        // The gcm.n.* keys fill the notification part, while type and user_id stay ordinary data
        // pairs.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "New smile"); putString("gcm.n.body", "Ana smiled at you")
            putString("type", "smile"); putString("user_id", "42")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New smile", shadowOf(notification).contentTitle.toString())
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(InitMainAct::class.java.name, opened.component!!.className)
        // The data pair user_id still reaches the tap intent when the push also has a notification
        // part.
        assertEquals("42", opened.getStringExtra("user_id"))
    }
}
