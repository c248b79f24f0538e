// Stand-in for firebase-messaging's RemoteMessage (see FirebaseMessaging.kt): a push message's data
// and its notification's title and body.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {

    class Notification(val title: String?, val body: String?)
}
