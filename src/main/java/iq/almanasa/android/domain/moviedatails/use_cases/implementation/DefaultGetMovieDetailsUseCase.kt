/*
 * Implements the movie-details contract by handing the title id straight to the injected
 * repository. It adds no mapping, caching or error handling, so callers receive the repository's
 * flow and its Wrap values unchanged.
 */
package iq.almanasa.android.domain.moviedatails.use_cases.implementation

import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.domain.moviedatails.repository.MovieDetailsRepository
import iq.almanasa.android.domain.moviedatails.use_cases.contract.GetMovieDetailsUseCase
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The repository is supplied through javax.inject constructor injection.
 */
class DefaultGetMovieDetailsUseCase @Inject constructor(
    private val movieDetailsRepository: MovieDetailsRepository,
) : GetMovieDetailsUseCase {

    override fun getMovieDetails(
        titleId: String,
    ): Flow<Wrap<MovieDetails>> =
        movieDetailsRepository.getMovieDetails(titleId = titleId)
}
