/*
 * Exposes the player mapper classes through the generic BaseMapper interface, so consumers inject
 * BaseMapper with concrete type arguments and Dagger picks the implementation by those full types.
 * Each binding is singleton-scoped, so one mapper instance serves the whole app even though every
 * ExoPlayer injection yields a new player.
 */
package iq.almanasa.android.di.modules

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaMetadata

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.model.PlayerLoadState
import iq.almanasa.android.ui.player.model.PlayerTitle
import iq.almanasa.android.ui.player.model.VideoProgress
import iq.almanasa.android.ui.player.view_model.mappers.MediaMetaDataToPlayerTitleMapper
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToLoadStateMapper
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapper
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapperInput
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToVideoProgressMapper

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlayerMappersModule {

    @Binds
    @Singleton
    fun bindPlayerToPlayStateMapper(
        playerToPlayStateMapper: PlayerToPlayStateMapper
    ): BaseMapper<PlayerToPlayStateMapperInput, PlayState>

    /**
     * This and the video-progress binding both take ExoPlayer as input and differ only in output
     * type, so the output type argument at the injection site decides which mapper is supplied.
     */
    @Binds
    @Singleton
    fun bindPlayerToLoadStateMapper(
        playerToLoadStateMapper: PlayerToLoadStateMapper
    ): BaseMapper<ExoPlayer, PlayerLoadState>

    @Binds
    @Singleton
    fun bindPlayerToVideoProgressMapper(
        playerToVideoProgressMapper: PlayerToVideoProgressMapper
    ): BaseMapper<ExoPlayer, VideoProgress>

    @Binds
    @Singleton
    fun bindMediaMetaDataToPlayerTitleMapper(
        mediaMetaDataToPlayerTitleMapper: MediaMetaDataToPlayerTitleMapper
    ): BaseMapper<MediaMetadata, PlayerTitle>

}
