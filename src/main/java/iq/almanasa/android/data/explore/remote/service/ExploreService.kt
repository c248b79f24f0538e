/*
 * Declares the suspending remote calls behind the explore data: paged explore, genre and search
 * listings that take skip and take, a video production lookup by id, a client IP fetch, a token
 * request by pid, an ads request and a test notification send.
 */
package iq.almanasa.android.data.explore.remote.service

import iq.almanasa.android.data.explore.remote.dto.EpomAdsDto
import iq.almanasa.android.data.explore.remote.dto.ExploreDto
import iq.almanasa.android.data.explore.remote.dto.ExploreResultListDto
import iq.almanasa.android.data.explore.remote.dto.VideoProductionDto
import iq.almanasa.android.data.remote.dto.FcmTestRequest

interface ExploreService {

    /**
     * skip and take act as paging arguments. For example, skip 20 with take 10 asks for the items
     * after the first twenty, up to ten of them.
     */
    suspend fun getExplore(
        skip: Int,
        take: Int
    ): List<ExploreDto>

    suspend fun getExploreByTitleType(
        titleType: String,
        skip: Int,
        take: Int
    ): List<ExploreDto>

    /**
     * The returned VideoProductionDto is the input type of
     * VideoProductionDtoToVideoProductionMapper.
     */
    suspend fun getVideoProduction(
        productionId: String
    ): VideoProductionDto

    suspend fun getSearchResult(
        query: String,
        skip: Int,
        take: Int,
        type: String,
    ): ExploreResultListDto

    suspend fun getClientIP(): String

    suspend fun getGenreByGenreId(
        genreId: String,
        skip: Int,
        take: Int
    ): List<ExploreDto>

    suspend fun getGenreByGenreIdAndTitleType(
        genreId: String,
        titleType: String,
        skip: Int,
        take: Int
    ): List<ExploreDto>

    suspend fun getStarzPlayToken(
        pid: String
    ): String

    /**
     * The client IP is a plain String, the same type that getClientIP returns.
     */
    suspend fun getEntireEpomAds(
        clientIP: String,
        epomAdsKey: String
    ): EpomAdsDto

    // Sends a test FCM notification
    suspend fun testFcm(
        request: FcmTestRequest
    )
}
