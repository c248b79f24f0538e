package iq.almanasa.android.utils.constants

import kotlin.time.Duration.Companion.seconds

object Durations {
    /** Used for the connect, read and write timeouts of every HTTP client. */
    val connectionTimeout = 30.seconds

    /** How long the player's controls stay shown without a touch. */
    val playerUIAutoHideDuration = 5.seconds
}
