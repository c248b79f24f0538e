/*
 * Converts push-notification intents into typed events and delivers them to whoever collects the
 * notification flow. send(intent) reads the title, body and type extras, then builds the event
 * that matches the type. It passes that event to send(event), which hands it to an unbuffered
 * channel from a new Main-thread coroutine.
 */
package iq.almanasa.android.fcm

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

object FcmSender {
    private val _notification = Channel<NotificationEvent>()
    val notification: Flow<NotificationEvent> = _notification.receiveAsFlow()

    fun send(event: NotificationEvent) {
        // The channel has no buffer, so this coroutine waits until a collector takes the event.
        CoroutineScope(Dispatchers.Main).launch {
            _notification.send(event)
        }
    }

    fun send(intent:Intent){
        val title = intent.extras?.getString("title") ?: ""
        val body = intent.extras?.getString("body") ?: ""
        val typeStr = intent.extras?.getString("type") ?: ""
        // An absent or empty type becomes None; any other string not naming a NotificationType
        // also becomes None.
        val nType = NotificationType.values().firstOrNull { it.name == typeStr } ?: NotificationType.None
        when(nType){
            NotificationType.Simple -> send(Simple(title,body))
            // Site reads the capitalised "Url" extra; any missing extra becomes an empty string.
            NotificationType.Site -> send(Site(title,body,intent.extras?.getString("Url") ?: ""))
            NotificationType.VOD -> send(Vod(title,body,intent.extras?.getString("contentId") ?: ""))
            NotificationType.TV -> send(Tv(title,body,intent.extras?.getString("contentId") ?: ""))
            NotificationType.None ->{

            }
        }
    }
}
