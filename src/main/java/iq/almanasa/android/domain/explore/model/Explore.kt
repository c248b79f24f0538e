/*
 * Domain model for one explore item, with localized name, genres, language, rating and two poster
 * image strings.
 */
package iq.almanasa.android.domain.explore.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class Explore(
    val externalId: Int,
    val genres: List<Genre>,
    val id: String,
    val name: MultiLangString,
    val originalLanguage: OriginalLanguage,
    val parentalRating: String?,
    val releaseDate: String,
    val titleType: String,
    val portraitPoster: String,
    val landscapePoster: String,
)
