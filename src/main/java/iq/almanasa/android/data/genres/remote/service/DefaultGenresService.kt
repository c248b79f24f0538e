/*
 * Fetches every genre from the remote API through the shared error extractor and returns only the
 * genres list from the response.
 */
package iq.almanasa.android.data.genres.remote.service

import iq.almanasa.android.data.genres.remote.dto.GenreDto
import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.utils.network.ResponseErrorExtractor
import javax.inject.Inject

class DefaultGenresService @Inject constructor(
    private val responseErrorExtractor: ResponseErrorExtractor,
    private val almanasaApi: AlmanasaApi
) : GenresService {
    override suspend fun getAllGenres(): List<GenreDto> {
        return responseErrorExtractor { almanasaApi.getAllGenres() }.genres
    }
}
