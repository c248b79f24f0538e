/*
 * Holds the short form of a media item: the fields shared through BaseCompactMedia plus a portrait
 * image path and a title type string.
 */
package iq.almanasa.android.domain.media.model

import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.domain.media.model.contract.BaseCompactMedia
import iq.almanasa.android.utils.custom_types.MultiLangString
import java.time.LocalDate

/**
 * mainGenre and rating are nullable here, so callers must handle items that have no genre or
 * rating.
 */
data class CompactMedia(
    override val id: String,
    override val title: MultiLangString,
    override val thumbnail: String,
    override val mainGenre: Genre?,
    override val releaseDate: LocalDate,
    override val rating: Double?,

    val portraitImage: String,
    val titleType: String
): BaseCompactMedia
