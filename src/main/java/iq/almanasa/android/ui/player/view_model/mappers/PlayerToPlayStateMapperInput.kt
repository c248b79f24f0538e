/*
 * Pairs the player with the prior play state, the two inputs PlayerToPlayStateMapper reads.
 */
package iq.almanasa.android.ui.player.view_model.mappers

import com.google.android.exoplayer2.ExoPlayer

import iq.almanasa.android.ui.player.model.PlayState

data class PlayerToPlayStateMapperInput(
    val player: ExoPlayer,
    val playState: PlayState
)
