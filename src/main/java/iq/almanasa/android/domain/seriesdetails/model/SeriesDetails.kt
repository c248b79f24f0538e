/*
 * Holds the details of one series as a read-only value, combining domain models for cast, crew,
 * genres, productions and seasons with data-layer image and duration objects and multi-language
 * name and description.
 */
package iq.almanasa.android.domain.seriesdetails.model

import iq.almanasa.android.data.collections.remote.dto.DurationDto
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.domain.moviedatails.model.Crew
import iq.almanasa.android.domain.moviedatails.model.Genre
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.utils.custom_types.MultiLangString

/**
 * As a data class it compares, hashes and copies by all twenty-one properties, none with a
 * default; seriesSeasonsCount is stored apart, and nothing here keeps it equal to the size of
 * seasonInfos.
 */
data class SeriesDetails(
    val casts: List<Cast>,
    val crew: List<Crew>,
    val description: MultiLangString,
    val externalId: Int,
    val fullSourceName: String,
    val genres: List<Genre>,
    val id: String,
    val image: ImageDto,
    val key: String,
    val movieDuration: DurationDto,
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
