/*
 * Samples an ExoPlayer's played, buffered and total positions as millisecond Durations for a
 * progress display, clamping each one to zero or more.
 */
package iq.almanasa.android.ui.player.view_model.mappers

import com.google.android.exoplayer2.ExoPlayer

import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.ui.player.model.VideoProgress

import javax.inject.Inject

import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds

class PlayerToVideoProgressMapper @Inject constructor() : BaseMapper<ExoPlayer, VideoProgress> {
    override fun invoke(player: ExoPlayer): VideoProgress {
        // Any player error forces the buffered position to zero; otherwise a negative value is
        // clamped to zero.
        val bufferedPosition = if (player.playerError != null) 0L else player.bufferedPosition.coerceAtLeast(0)
        return VideoProgress(
            played = player.currentPosition.coerceAtLeast(0).milliseconds,
            buffered = bufferedPosition.milliseconds,
            max = player.duration.coerceAtLeast(0).milliseconds,
        )
    }
}
