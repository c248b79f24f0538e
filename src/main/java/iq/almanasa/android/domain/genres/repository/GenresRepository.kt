/*
 * Exposes one Flow emitting the genre list, each paired with an image, inside Wrap.
 */
package iq.almanasa.android.domain.genres.repository

import iq.almanasa.android.domain.genres.model.ImagedGenre
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

interface GenresRepository {
    fun getAllGenres() : Flow<Wrap<List<ImagedGenre>>>
}
