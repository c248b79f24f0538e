/*
 * Base of all notification events, each tagged with its NotificationType.
 */
package iq.almanasa.android.fcm

sealed class NotificationEvent(val type:NotificationType)
