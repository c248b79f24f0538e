/*
 * Maps a remote channel DTO to the domain TVChannels, giving missing text fields defaults and
 * choosing one stream to play.
 */
package iq.almanasa.android.data.tv.remote.mapper

import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.utils.custom_types.MultiLangString
import javax.inject.Inject

class ChannelDtoToChannelMapper @Inject constructor() : BaseMapper<TVChannelsDto, TVChannels> {

    override fun invoke(input: TVChannelsDto): TVChannels {
        // A null id or key throws a NullPointerException; other missing strings become empty, and
        // names fall back to placeholders. sourceURL takes the first stream whose scheme is "none"
        // in any letter case, then the first "widevine" one, else null, so streams [widevine,
        // NONE] yield the NONE entry.
        return TVChannels(
            categoryId = input.categoryId ?: "",
            fullSourceName = input.fullSourceName ?: "",
            id = input.id ?: throw NullPointerException("Stream Channels id is null -> $input"),
            key = input.key ?: throw NullPointerException("Stream Channels key is null -> $input"),
            logo = input.logo?.original ?: "",
            name = MultiLangString(
                ar = input.name?.localizedName ?: "العنوان مفقود!",
                en = input.name?.englishName ?: "Title Missing!"
            ),
            poster = input.poster?.original ?: "",
            sourceId = input.sourceId ?: "",
            category = MultiLangString(
                ar = input.category?.localizedName ?: "العنوان مفقود!",
                en = input.category?.englishName ?: "Title Missing!"
            ),
            sourceURL = input.streams?.firstOrNull {it.scheme?.lowercase() == "none"}
                ?: input.streams?.firstOrNull {it.scheme?.lowercase() == "widevine"},
            isPremium = input.isPremium
        )
    }
}
