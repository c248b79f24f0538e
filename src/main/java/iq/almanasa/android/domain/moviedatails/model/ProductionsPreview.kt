/*
 * Immutable value for one production entry: its multi-language name, season and episode position,
 * release date and year, image, and source and title identifiers.
 */
package iq.almanasa.android.domain.moviedatails.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class ProductionsPreview(
    val episode: Int,
    val episodeIndex: Int,
    val externalId: Int,
    val fullSourceName: String,
    val image: String,
    val key: String,
    val name: MultiLangString,
    val productionType: String,
    val releaseDate: String,
    val season: Int,
    val sourceId: String,
    val titleId: String,
    val year: Int
)
