/*
 * Holds the full detail of a movie through BaseMedia, adding multilingual summary, plot and
 * storyline text, a genre list, a trailer and the top cast.
 */
package iq.almanasa.android.domain.media.model

import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.domain.media.model.contract.BaseMedia
import iq.almanasa.android.utils.custom_types.MultiLangString
import java.time.LocalDate

/**
 * Unlike CompactMedia, mainGenre and rating are non-null, so a Movie cannot be built without them.
 * Genres and topCast are lists of plain strings rather than Genre values.
 */
data class Movie(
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
    override val topCast: List<String>,
): BaseMedia
