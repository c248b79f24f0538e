/*
 * Implements EpisodeService on top of AlmanasaApi. Each API call runs inside the
 * responseErrorExtractor block, and the object that block returns is read only for its episodes
 * list. Any other fields of the response are dropped before reaching callers.
 */
package iq.almanasa.android.data.seriesdetails.remote.service

import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto
import iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto
import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.utils.network.ResponseErrorExtractor

import javax.inject.Inject

class DefaultEpisodeService @Inject constructor(

    private val responseErrorExtractor: ResponseErrorExtractor,
    private val almanasaApi: AlmanasaApi,
) : EpisodeService{
    /**
     * titleId, offset and limit are forwarded unchanged. One call fetches exactly one page, and
     * nothing here loops over pages.
     */
    override suspend fun getAllEpisodes(
        titleId: String,
        offset: Int,
        limit: Int
    ): List<ProductionsPreviewDto> {
        val episodesResponse = responseErrorExtractor {
            almanasaApi.getAllEpisodes(
                titleId = titleId,
                offset = offset,
                limit = limit,
            )
        }
        return episodesResponse.episodes
    }

    /**
     * Works like getAllEpisodes, but also forwards the season number to a separate API endpoint.
     * The result is again reduced to the response's episodes list.
     */
    override suspend fun getEpisodesBySeason(
        titleId: String,
        season: Int,
        offset: Int,
        limit: Int
    ): List<ProductionsPreviewDto> {
        val episodesResponse = responseErrorExtractor {
            almanasaApi.getEpisodesBySeason(
                titleId = titleId,
                season = season,
                offset = offset,
                limit = limit,
            )
        }
        return episodesResponse.episodes
    }

    override suspend fun getSeasonsForEpisode(
        titleId: String,
        season: Int,
        offset: Int,
        limit: Int
    ): List<SeasonInfoDto> {
        TODO("Not yet implemented")
    }
}
