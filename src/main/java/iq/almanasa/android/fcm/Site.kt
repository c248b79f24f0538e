/*
 * Event with title, body text and a URL, tagged Site.
 */
package iq.almanasa.android.fcm

data class Site(val title:String, val content:String, val url:String): NotificationEvent(NotificationType.Site)
