/*
 * Holds one title's detail record as an immutable value, with localized name and description, a
 * Duration for running time, and lists of cast, crew, genres, productions and seasons.
 */
package iq.almanasa.android.domain.moviedatails.model

import iq.almanasa.android.utils.custom_types.MultiLangString
import java.time.Duration

/**
 * As a data class it compares, hashes and copies by all twenty-two properties; none is nullable or
 * has a default, so every value must be supplied when it is built.
 */
data class MovieDetails(
    val cast: List<Cast>,
    val crew: List<Crew>,
    val description: MultiLangString,
    val externalId: Int,
    val fullSourceName: String,
    val genres: List<Genre>,
    val id: String,
    val landscapePoster: String,
    val portraitPoster: String,
    val key: String,
    val movieDuration: Duration,
    val name: MultiLangString,
    val originalName: String,
    val parentalRating: String,
    val productionsPreview: List<ProductionsPreview>,
    val releaseDate: String,
    val seasonInfos: List<SeasonInfo>,
    val seriesSeasonsCount: Int,
    val sourceId: String,
    val titleType: String,
    val trailerUrl: String,
    val videoId: String
)
