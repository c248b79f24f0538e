// Stand-in for firebase-messaging's FirebaseMessagingService (see FirebaseMessaging.kt): a plain
// service whose callbacks the app overrides; with no push service here, nothing delivers to it.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
