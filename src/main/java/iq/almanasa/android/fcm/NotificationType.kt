/*
 * Kinds of notification; None marks an unknown type and builds no event.
 */
package iq.almanasa.android.fcm

enum class NotificationType{
    Simple,Site,VOD,TV,None
}
