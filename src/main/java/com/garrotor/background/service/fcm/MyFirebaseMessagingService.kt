/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * InitMainAct. onMessageReceived copies every data key-value pair into a Bundle, takes the title
 * and body from the notification payload when present, and passes them to showNotification. That
 * method attaches the bundle to the launch intent, wraps it in a PendingIntent, creates a
 * high-importance channel and posts the notification. One number from getRandomNumber is both the
 * PendingIntent request code and the notification id.
 */
package com.garrotor.background.service.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.garrotor.R
import com.garrotor.main.entrymodule.view.InitMainAct
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Date

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Keeps the last five digits of the current epoch milliseconds, so the result is 0 to 99999;
     * for example 1700000012345 gives "12345" and then 12345.
     */
    private fun getRandomNumber(): Int {
        val random = Date().time.toString()
        return random.substring(random.length - 5).toInt()
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val bundle = Bundle()
            val data = remoteMessage.data
            for ((key, value) in data) {
                bundle.putString(key, value)
            }
            // Without a notification payload the title is the app name and the body is empty; with
            // one, either may be null.
            var title: String? = getString(R.string.app_name)
            var body: String? = ""
            if (remoteMessage.notification != null) {
                title = remoteMessage.notification!!.title
                body = remoteMessage.notification!!.body
            }
            showNotification(bundle, title, body)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun showNotification(bundle: Bundle, title: String?, message: String?) {
        val context = this@MyFirebaseMessagingService
        val intent = Intent(context, InitMainAct::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        intent.putExtras(bundle)
        val channelId = context.getString(R.string.app_name)
        // With this value as the request code, each message's extras go to a PendingIntent under
        // its own code, and FLAG_UPDATE_CURRENT replaces extras only when the code repeats.
        val random = getRandomNumber()
        val pendingIntent =
                PendingIntent.getActivity(
                        context,
                        random,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationBuilder =
                NotificationCompat.Builder(context, channelId)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                        .setContentIntent(pendingIntent)
                        .setChannelId(channelId)
        val notification =
                notificationBuilder.build().apply { defaults = defaults or Notification.DEFAULT_SOUND }
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The app name is both the channel id and its visible name; the channel is created before
        // notify posts to it.
        notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelId, android.app.NotificationManager.IMPORTANCE_HIGH))
        notificationManager.notify(random, notification)
    }
}
