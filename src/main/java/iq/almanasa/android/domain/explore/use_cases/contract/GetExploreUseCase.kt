/*
 * Declares the explore operations the presentation layer can request. Browsing, search and genre
 * filtering come back as paged Explore streams. Client IP, a token keyed by pid, ads, a video
 * production and one explore list come back as single Wrap-wrapped results. getEntireEpomAds takes
 * a client IP string, the same kind of value getClientIP emits.
 */
package iq.almanasa.android.domain.explore.use_cases.contract

import androidx.paging.PagingData
import iq.almanasa.android.domain.epom.model.EpomAds
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.explore.model.VideoProduction
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

interface GetExploreUseCase {
    fun getExplore(): Flow<PagingData<Explore>>

    fun getClientIP(): Flow<Wrap<String>>

    fun getStarzPlayToken(
        pid: String
    ): Flow<Wrap<String>>

    fun getEntireEpomAds(
        clientIP: String,
        epomAdsKey: String
    ): Flow<Wrap<EpomAds>>

    fun getExploreByTitleType(
        titleType: String
    ): Flow<PagingData<Explore>>

    fun getSearchResult(
        query: String,
        type: String
    ): Flow<PagingData<Explore>>

    fun getGenreByGenreId(
        genreId: String
    ): Flow<PagingData<Explore>>

    fun getGenreByGenreIdAndTitleType(
        genreId: String,
        titleType: String
    ): Flow<PagingData<Explore>>

    fun getVideoProduction(
        productionId: String
    ): Flow<Wrap<VideoProduction>>

    /**
     * Unlike the paged methods, this returns a whole list inside Wrap rather than PagingData.
     */
    fun getOneExploreItem(): Flow<Wrap<List<Explore>>>
}
