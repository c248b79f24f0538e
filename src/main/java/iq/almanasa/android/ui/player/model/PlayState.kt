/*
 * Tracks playback as playing, paused, finished, or held by a count of temporary pauses that nest.
 * Paused and Finished ignore both transitions.
 */
package iq.almanasa.android.ui.player.model

sealed class PlayState {
    object Playing : PlayState()
    object Paused : PlayState()
    data class PausedTemporarily(val count: Int) : PlayState()
    object Finished : PlayState()

    fun pauseTemporarily(): PlayState = when (this) {
        Finished -> Finished
        Paused -> Paused
        is PausedTemporarily -> PausedTemporarily(count + 1)

        Playing -> PausedTemporarily(1)
    }

    fun resumeTemporalPause(): PlayState = when (this) {
        Finished -> Finished
        Playing -> Playing
        Paused -> Paused
        is PausedTemporarily -> if (count <= 1) Playing else PausedTemporarily(count - 1)
    }
}
