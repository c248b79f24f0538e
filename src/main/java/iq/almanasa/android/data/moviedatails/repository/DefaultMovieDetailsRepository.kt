/*
 * Exposes movie details to the domain layer as a Flow of Wrap. The service fetches the DTO, the
 * injected mapper turns it into MovieDetails, and buildWrapFlow wraps the value returned from its
 * block.
 */
package iq.almanasa.android.data.moviedatails.repository

import iq.almanasa.android.data.moviedatails.remote.dto.MovieDetailsDto
import iq.almanasa.android.data.moviedatails.remote.service.MovieDetailsService
import iq.almanasa.android.di.qualifiers.IOCoroutineContext
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.domain.moviedatails.repository.MovieDetailsRepository
import iq.almanasa.android.utils.buildWrapFlow
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class DefaultMovieDetailsRepository @Inject constructor(
    private val movieDetailsService: MovieDetailsService,
    @IOCoroutineContext private val coroutineContext: CoroutineContext,
    private val movieMapper: BaseMapper<MovieDetailsDto, MovieDetails>
) :
    MovieDetailsRepository {
    override fun getMovieDetails(titleId: String): Flow<Wrap<MovieDetails>> {
        // flowOn moves the service call and the mapping onto the injected IO context, while
        // collectors keep their own context.
        return buildWrapFlow {
            val movieDetailsDto = movieDetailsService.getMovieDetails(titleId)
            return@buildWrapFlow movieMapper(movieDetailsDto)
        }.flowOn(coroutineContext)
    }
}
