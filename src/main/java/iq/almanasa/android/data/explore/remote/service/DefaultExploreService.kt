/*
 * Implements the explore service by forwarding each request to one of two injected API clients:
 * the main one for catalogue, search, token and production data, and the Epom one for ads and the
 * client IP. Most methods hand the API call as a lambda to responseErrorExtractor and return the
 * typed value it produces. The list methods then take only the titles from the wrapper it returns.
 * The client IP lookup and the FCM test call their APIs directly instead.
 */
package iq.almanasa.android.data.explore.remote.service

import iq.almanasa.android.data.explore.remote.dto.EpomAdsDto
import iq.almanasa.android.data.explore.remote.dto.ExploreDto
import iq.almanasa.android.data.explore.remote.dto.ExploreResultListDto
import iq.almanasa.android.data.explore.remote.dto.ExploreTitleListDto
import iq.almanasa.android.data.explore.remote.dto.VideoProductionDto
import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.data.remote.api.AlmanasaEpomApi
import iq.almanasa.android.data.remote.dto.FcmTestRequest
import iq.almanasa.android.utils.network.ResponseErrorExtractor
import javax.inject.Inject
import okhttp3.internal.closeQuietly
import org.json.JSONObject

class DefaultExploreService @Inject constructor(
    private val responseErrorExtractor: ResponseErrorExtractor,
    private val almanasaApi: AlmanasaApi,
    private val almanasaEpomApi: AlmanasaEpomApi
) : ExploreService {
    /**
     * Reads the raw body as text and parses it as JSON; optString yields an empty string, not an
     * exception, when "clientIp" is absent.
     */
    override suspend fun getClientIP(): String {
        val response = almanasaEpomApi.getClientIp()

        val jsonResponse = JSONObject(response.string())
        // The body is closed after the value is taken; closeQuietly swallows any error from
        // closing.
        return jsonResponse.optString("clientIp").apply { response.closeQuietly() }
    }

    override suspend fun getEntireEpomAds(
        clientIP: String,
        epomAdsKey: String
    ): EpomAdsDto = responseErrorExtractor(getResponse = { almanasaEpomApi.getEpomAds(epomAdsKey, clientIP) })

    /**
     * skip and take go to the API unchanged, so paging is decided entirely by the caller; the same
     * holds for the other list methods.
     */
    override suspend fun getExplore(
        skip: Int,
        take: Int
    ): List<ExploreDto> = responseErrorExtractor(getResponse = { almanasaApi.getExplore(skip, take) }).titles

    override suspend fun getExploreByTitleType(
        titleType: String,
        skip: Int,
        take: Int
    ): List<ExploreDto> = responseErrorExtractor(
        getResponse = {
            almanasaApi.getExploreByTitleType(titleType, skip, take)
        },
    ).titles

    override suspend fun getGenreByGenreId(
        genreId: String,
        skip: Int,
        take: Int
    ): List<ExploreDto> = responseErrorExtractor(getResponse = { almanasaApi.getGenreByGenreId(genreId, skip, take) }).titles

    override suspend fun getGenreByGenreIdAndTitleType(
        genreId: String,
        titleType: String,
        skip: Int,
        take: Int
    ): List<ExploreDto> = responseErrorExtractor(
        getResponse = {
            almanasaApi.getGenreByGenreIdAndTitleType(genreId, titleType, skip, take)
        },
    ).titles

    /**
     * Unlike the list methods, search returns the whole result wrapper rather than unwrapping
     * titles.
     */
    override suspend fun getSearchResult(
        query: String,
        skip: Int,
        take: Int,
        type: String
    ): ExploreResultListDto = responseErrorExtractor(
        getResponse = {
            almanasaApi.getSearchResult(query, skip, take, type)
        },
    )

    override suspend fun getStarzPlayToken(pid: String): String = responseErrorExtractor(
        getResponse = { almanasaApi.getStarzPlayToken(pid) }
    )

    override suspend fun getVideoProduction(productionId: String): VideoProductionDto =
        responseErrorExtractor(getResponse = { almanasaApi.getVideoProduction(productionId) })

    /**
     * Bypasses responseErrorExtractor, so the API result is discarded.
     */
    override suspend fun testFcm(request: FcmTestRequest) {
        almanasaApi.testFcm(request)
    }
}
