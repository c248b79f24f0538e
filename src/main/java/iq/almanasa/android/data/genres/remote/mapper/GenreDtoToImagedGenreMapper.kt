/*
 * Builds an ImagedGenre by reusing the injected plain-genre mapper and adding the record's small
 * thumbnail as the image.
 */
package iq.almanasa.android.data.genres.remote.mapper

import iq.almanasa.android.data.genres.remote.dto.GenreDto
import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.domain.genres.model.ImagedGenre
import iq.almanasa.android.domain.mapper.BaseMapper
import javax.inject.Inject

class GenreDtoToImagedGenreMapper @Inject constructor(
    private val genreDtoToGenreMapper: BaseMapper<GenreDto, Genre>
) : BaseMapper<GenreDto, ImagedGenre> {
    override fun invoke(input: GenreDto): ImagedGenre {
        // The id and name come from the injected mapper, so its fallbacks apply here too. A null
        // smallThumb gives an empty image string.
        return ImagedGenre(genre = genreDtoToGenreMapper(input), image = input.image.smallThumb ?: "")
    }
}
