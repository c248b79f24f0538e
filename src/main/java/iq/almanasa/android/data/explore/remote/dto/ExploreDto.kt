package iq.almanasa.android.data.explore.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * externalId is an Int while id is a String, so the two are not interchangeable. releaseDate stays
 * a raw unparsed String, and every field may be null.
 */
data class ExploreDto(
    @b_2("externalId") val externalId: Int?,
    @b_2("genres") val genres: List<GenreDto>?,
    @b_2("id") val id: String?,
    @b_2("landscapePoster") val landscapePoster: ImageDto?,
    @b_2("name") val name: NameDto?,
    @b_2("originalLanguage") val originalLanguage: OriginalLanguageDto?,
    @b_2("parentalRating") val parentalRating: String?,
    @b_2("portraitPoster") val portraitPoster: ImageDto?,
    @b_2("releaseDate") val releaseDate: String?,
    @b_2("titleType") val titleType: String?,
    @b_2("isPremium") val isPremium: Boolean?
)
