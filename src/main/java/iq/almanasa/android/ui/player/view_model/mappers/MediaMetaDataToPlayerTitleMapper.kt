/*
 * Converts ExoPlayer media metadata into the title and subtitle pair that the player screen shows.
 */
package iq.almanasa.android.ui.player.view_model.mappers

import com.google.android.exoplayer2.MediaMetadata

import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.ui.player.model.PlayerTitle

import javax.inject.Inject

class MediaMetaDataToPlayerTitleMapper @Inject constructor() : BaseMapper<MediaMetadata, PlayerTitle> {
    override fun invoke(input: MediaMetadata): PlayerTitle {
        return PlayerTitle(
            title = input.title.toString(),
            subtitle = input.subtitle.toString()
        )
    }
}
