/*
 * Models whether the player controls show, including a timed show that expires. ShowTemporarily
 * fixes its hideOn when it is built, and hideWhenDue turns an expired one into HideAlways.
 * refreshVisibilityOrShowAlways restarts that timer, or forces a permanent show.
 */
package iq.almanasa.android.ui.player.model

import iq.almanasa.android.utils.constants.Durations
import java.time.LocalTime
import kotlin.time.toJavaDuration

sealed class PeriodicVisibility(val hideOn: LocalTime) {

    object ShowAlways : PeriodicVisibility(LocalTime.MAX)
    class ShowTemporarily(hideOn: LocalTime = LocalTime.now().plus(Durations.playerUIAutoHideDuration.toJavaDuration())) :
        PeriodicVisibility(hideOn)

    object HideAlways : PeriodicVisibility(hideOn = LocalTime.MAX)

    /**
     * ShowAlways and ShowTemporarily both count as visible, even after a timed show's hideOn has
     * passed, until hideWhenDue is applied.
     */
    val visible get() = this != HideAlways

    /**
     * A timed show whose hideOn has passed becomes HideAlways; any other state stays.
     */
    fun hideWhenDue(now: LocalTime = LocalTime.now()) =
        if (this is ShowTemporarily && now.isAfter(hideOn)) HideAlways else this

    /**
     * A timed show gets a fresh hideOn counted from now, while either fixed state becomes
     * ShowAlways, so calling this on HideAlways shows the controls permanently.
     */
    fun refreshVisibilityOrShowAlways() =
        when (this) {
            is ShowTemporarily -> ShowTemporarily()
            is ShowAlways,
            is HideAlways -> ShowAlways
        }
}
