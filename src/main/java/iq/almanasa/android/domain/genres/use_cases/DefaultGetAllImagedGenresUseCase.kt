/*
 * Fulfils GetAllImagedGenresUseCase by returning the injected GenresRepository's getAllGenres Flow
 * untouched. Callers invoke the instance like a function and receive the repository's Wrap states
 * directly.
 */
package iq.almanasa.android.domain.genres.use_cases

import iq.almanasa.android.domain.genres.model.ImagedGenre
import iq.almanasa.android.domain.genres.repository.GenresRepository
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultGetAllImagedGenresUseCase @Inject constructor(
    private val genresRepository: GenresRepository,
) : GetAllImagedGenresUseCase {
    override fun invoke(): Flow<Wrap<List<ImagedGenre>>> {
        return genresRepository.getAllGenres()
    }
}
