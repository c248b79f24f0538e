package iq.almanasa.android.data.moviedatails.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * Every field is nullable with a null default. episode and episodeIndex are separate Int fields,
 * as are season and year. releaseDate stays an unparsed String.
 */
data class ProductionsPreviewDto(
    @b_2("episode") var episode: Int? = null,
    @b_2("episodeIndex") var episodeIndex: Int? = null,
    @b_2("externalId") var externalId: Int? = null,
    @b_2("fullSourceName") var fullSourceName: String? = null,
    @b_2("image") var image: ImageDto? = null,
    @b_2("key") var key: String? = null,
    @b_2("name") var name: NameDto? = null,
    @b_2("productionType") var productionType: String? = null,
    @b_2("releaseDate") var releaseDate: String? = null,
    @b_2("season") var season: Int? = null,
    @b_2("sourceId") var sourceId: String? = null,
    @b_2("titleId") var titleId: String? = null,
    @b_2("year") var year: Int? = null
)
