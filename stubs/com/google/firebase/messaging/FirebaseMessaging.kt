// Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging): the push
// service and its Firebase project can't be had here. Only the members the app calls, written from
// its callers: topic subscriptions are kept in this process and complete at once.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    private val topics = mutableSetOf<String>()

    fun subscribeToTopic(topic: String): Task<Void> {
        synchronized(topics) { topics.add(topic) }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
