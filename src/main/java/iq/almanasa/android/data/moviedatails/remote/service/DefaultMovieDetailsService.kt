/*
 * Loads movie details for a title id by wrapping the AlmanasaApi call in responseErrorExtractor,
 * and returns that wrapper's result directly as the MovieDetailsDto.
 */
package iq.almanasa.android.data.moviedatails.remote.service

import iq.almanasa.android.data.moviedatails.remote.dto.MovieDetailsDto
import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.utils.network.ResponseErrorExtractor
import javax.inject.Inject

class DefaultMovieDetailsService @Inject constructor(
    private val responseErrorExtractor: ResponseErrorExtractor,
    private val almanasaApi: AlmanasaApi
) : MovieDetailsService {

    override suspend fun getMovieDetails(titleId: String): MovieDetailsDto {
        return responseErrorExtractor { almanasaApi.getMovieDetails(titleId) }
    }

}
