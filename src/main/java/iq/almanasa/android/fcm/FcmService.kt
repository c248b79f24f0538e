/*
 * Handles incoming Firebase Cloud Messaging messages and turns each one into an event passed to
 * FcmSender.send. Each message first makes sure the notification channel exists on Android O and
 * later. The "type" data field then picks the event kind. Title and body come from the
 * notification payload and become empty strings when it is absent. Site also carries the "Url"
 * data value, and Vod and Tv carry "contentId".
 */
package iq.almanasa.android.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import iq.almanasa.android.R

@AndroidEntryPoint
class FcmService : Hilt_FcmService() {

    override fun onMessageReceived(message: RemoteMessage) {
        Log.e("fcm", "message received ${message.data}")
        Log.e("fcm", "message received ${message.notification}")
        // This runs on every message. Registering the same CHANNEL_ID again does not create a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the channel
            val channel: NotificationChannel = NotificationChannel(
                CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
            )
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        val data = message.data
        val type = data["type"]

        // There is no else branch, so a missing or unrecognised type sends nothing.
        when (type) {

            "Simple" -> {
                FcmSender.send(
                    Simple(
                        message.notification?.title ?: "",
                        message.notification?.body ?: ""
                    )
                )
            }

            "Site" -> {
                // If the "Url" key is missing, Site receives the text "null", because toString()
                // on a null value yields that string; the same applies to "contentId" below.
                FcmSender.send(
                    Site(
                        message.notification?.title ?: "",
                        message.notification?.body ?: "",
                        data["Url"].toString()
                    )
                )
            }

            "VOD" -> {
                // Uses the same contentId key as "TV" but builds a Vod event.
                FcmSender.send(
                    Vod(
                        message.notification?.title ?: "",
                        message.notification?.body ?: "",
                        data["contentId"].toString()
                    )
                )
            }

            "TV" -> {
                FcmSender.send(
                    Tv(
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

    companion object {
        private const val CHANNEL_ID = "fcm"
    }
}
