/*
 * Derives the UI play state from an ExoPlayer and the previous play state. Checks run in priority
 * order: ended, then failure, then whether playback is requested. A temporary pause that the
 * caller holds survives while the player is not set to play.
 */
package iq.almanasa.android.ui.player.view_model.mappers

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.ui.player.model.PlayState

import javax.inject.Inject

class PlayerToPlayStateMapper @Inject constructor() : BaseMapper<PlayerToPlayStateMapperInput, PlayState> {
    override fun invoke(input: PlayerToPlayStateMapperInput): PlayState {
        // playState is the state the caller held before this call.
        val (player, playState) = input
        return when {
            // Ended is checked first, so a finished video reports Finished even if playWhenReady
            // is still true.
            player.playbackState == Player.STATE_ENDED -> {
                PlayState.Finished
            }
            // A failed idle player reports Paused whatever playWhenReady says.
            player.playbackState == Player.STATE_IDLE && player.playerError != null -> {
                PlayState.Paused
            }
            else -> {
                when {
                    player.playWhenReady -> {
                        PlayState.Playing
                    }
                    !player.playWhenReady -> {
                        // A previous PausedTemporarily is returned unchanged; any other previous
                        // state becomes Paused.
                        if (playState is PlayState.PausedTemporarily) {
                            playState
                        } else {
                            PlayState.Paused
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
