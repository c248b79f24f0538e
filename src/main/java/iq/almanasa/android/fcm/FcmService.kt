package iq.almanasa.android.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log
import androidx.appcompat.app.f0_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notifications.ContentIdNotification
import notifications.DetailNotification
import notifications.NotificationDispatcher
import notifications.PlainNotification
import notifications.UrlNotification
import platform.NotificationChannels

class FcmService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        Log.e("fcm", "message received ${message.data}")
        Log.e("fcm", "message received ${message.notification}")
        // Notification channels exist only from Android 8.0 (API 26); older versions post without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            f0_2.l()
            // Create the channel
            val channel: NotificationChannel = NotificationChannels.create()
            NotificationChannels.configure(channel)
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists is allowed and keeps the user's settings,
            // so doing it on every message is harmless.
            notificationManager.createNotificationChannel(channel)
        }
        val data = message.data
        val type = data["type"]

        // A missing or unknown type matches no branch, so nothing is dispatched.
        when (type) {

            "Simple" -> {
                // A missing title or body becomes an empty string, never null.
                NotificationDispatcher.dispatch(
                    PlainNotification(
                        message.notification?.title ?: "",
                        message.notification?.body ?: ""
                    )
                )
            }

            "Site" -> {
                // A missing key gives the text "null" here, because toString() on a null value
                // returns that text.
                NotificationDispatcher.dispatch(
                    UrlNotification(
                        message.notification?.title ?: "",
                        message.notification?.body ?: "",
                        data["Url"].toString()
                    )
                )
            }

            "VOD" -> {
                // Uses the same contentId key as "TV" but builds a ContentIdNotification.
                NotificationDispatcher.dispatch(
                    ContentIdNotification(
                        message.notification?.title ?: "",
                        message.notification?.body ?: "",
                        data["contentId"].toString()
                    )
                )
            }

            "TV" -> {
                NotificationDispatcher.dispatch(
                    DetailNotification(
                        message.notification?.title ?: "",
                        message.notification?.body ?: "",
                        data["contentId"].toString()
                    )
                )
            }
        }
    }

    override fun onNewToken(token: String) {
    }
}
