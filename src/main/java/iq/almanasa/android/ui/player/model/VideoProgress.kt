/*
 * Holds a video's played, buffered and maximum positions as kotlin.time Durations.
 */
package iq.almanasa.android.ui.player.model

import kotlin.time.Duration

data class VideoProgress(
    val played: Duration,
    val buffered: Duration,
    val max: Duration,
) {
    companion object
}
