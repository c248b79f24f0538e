/*
 * Full series record implementing BaseMedia; as a data class, its equality, hashCode and copy use
 * all twelve constructor properties.
 */
package iq.almanasa.android.domain.media.model

import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.domain.media.model.contract.BaseMedia
import iq.almanasa.android.utils.custom_types.MultiLangString
import java.time.LocalDate

/**
 * Overrides mainGenre and rating with non-null types, narrowing the nullable Genre? and Double?
 * that BaseCompactMedia declares.
 */
data class Series(
    override val id: String,
    override val title: MultiLangString,
    override val thumbnail: String,
    override val mainGenre: Genre,
    override val releaseDate: LocalDate,
    override val rating: Double,
    override val summary: MultiLangString,
    override val plot: MultiLangString,
    override val storyline: MultiLangString,
    override val genres: List<String>,
    override val trailer: String,
    override val topCast: List<String>
) : BaseMedia
