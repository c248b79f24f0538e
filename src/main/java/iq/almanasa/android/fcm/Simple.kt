/*
 * Event carrying only a title and body text, tagged Simple.
 */
package iq.almanasa.android.fcm

data class Simple(val title:String, val content:String): NotificationEvent(NotificationType.Simple)
