/*
 * Immutable value for one episode: its identifiers, localized name, image, release data and season
 * and episode numbers. Data-class equality compares every field.
 */
package iq.almanasa.android.domain.seriesdetails.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class Episode(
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
