package iq.almanasa.android.data.explore.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * id is a String while externalId is an Int. releaseDate and titleType stay raw Strings, and every
 * field may be null.
 */
data class TitleDto(
    @b_2("externalId") val externalId: Int?,
    @b_2("genres") val genres: List<GenreDto>?,
    @b_2("id") val id: String?,
    @b_2("image") val image: ImageDto?,
    @b_2("name") val name: NameDto?,
    @b_2("originalLanguage") val originalLanguage: OriginalLanguageDto?,
    @b_2("parentalRating") val parentalRating: String?,
    @b_2("releaseDate") val releaseDate: String?,
    @b_2("titleType") val titleType: String?,
)
