/*
 * Maps a media DTO from the remote API to the compact domain model. It fills in fallbacks for
 * missing fields and converts the first genre through the injected genre mapper. It also turns the
 * zoned release timestamp into a calendar date in the device's time zone.
 */
package iq.almanasa.android.data.media.remote.mapper

import iq.almanasa.android.data.genres.remote.dto.GenreDto
import iq.almanasa.android.data.media.remote.dto.MediaDto
import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.utils.custom_types.MultiLangString
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

class MediaDtoToCompactMediaMapper @Inject constructor(
    private val genreDtoToGenreMapper: BaseMapper<GenreDto, Genre>
) : BaseMapper<MediaDto, CompactMedia> {
    override fun invoke(input: MediaDto): CompactMedia {
        // A missing id is the one absent field that aborts the mapping instead of getting a
        // fallback.
        val id = input.id ?: throw NullPointerException("Media id is null -> $input")

        // Each language falls back to its own placeholder on its own, so a name with only one
        // language still gets text for both.
        val title = MultiLangString(
            ar = input.name?.localizedName ?: "العنوان مفقود!",
            en = input.name?.englishName ?: "Title Missing!"
        )

        // Prefers the medium thumbnail, then the small one, and uses an empty string when there is
        // no image or neither size is set.
        val poster = input.image?.run {
            input.image.mediumThumb ?: input.image.smallThumb
        } ?: ""

        // Only the first genre is mapped. A null or empty genre list gives a null main genre.
        val genre = input.genres?.firstOrNull()?.let { genreDtoToGenreMapper(it) }

        fun ZonedDateTime.toDeviceLocalDate(): LocalDate {
            return this
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDate()
        }

        // Parsing throws if the release date is malformed, so such an input fails the whole
        // mapping. Converting to the device zone can shift the day: an instant late in the evening
        // in UTC falls on the next calendar day in a zone ahead of UTC.
        val releaseDate = ZonedDateTime
            .parse(input.releaseDate)
            .toDeviceLocalDate()

        val titleType = input.titleType ?: ""

        val posterPortrait = input.portraitPoster?.run {
            input.portraitPoster.mediumThumb ?: input.portraitPoster.smallThumb
        } ?: ""

        // The rating is not read from the DTO and is always null here.
        return CompactMedia(
            id = id,
            title = title,
            portraitImage = posterPortrait,
            thumbnail = poster,
            mainGenre = genre,
            titleType = titleType,
            rating = null,
            releaseDate = releaseDate
        )
    }
}
