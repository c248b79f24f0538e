package iq.almanasa.android.fcm

/**
 * contentId comes from the "contentId" extra, and is empty when that extra is absent.
 */
data class Vod(val title:String, val content:String, val contentId:String): NotificationEvent(NotificationType.VOD)
