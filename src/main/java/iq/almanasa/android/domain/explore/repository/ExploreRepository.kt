/*
 * Declares the data operations for the explore area: paged Explore listings by search, title type
 * or genre, single results wrapped in Wrap, and timestamps stored per key. Callers collect the
 * Flow-returning methods, while only the two timestamp methods suspend.
 */
package iq.almanasa.android.domain.explore.repository

import androidx.paging.PagingData
import iq.almanasa.android.domain.epom.model.EpomAds
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.explore.model.VideoProduction
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface ExploreRepository {

    fun getExplore(): Flow<PagingData<Explore>>
    fun getSearchResult(query: String, type: String): Flow<PagingData<Explore>>
    fun getOneExploreItem(): Flow<Wrap<List<Explore>>>
    fun getVideoProduction(productionId: String): Flow<Wrap<VideoProduction>>
    fun getStarzPlayToken(pid:String): Flow<Wrap<String>>
    fun getClientIP(): Flow<Wrap<String>>
    fun getEntireEpomAds(clientIP: String, epomAdsKey: String): Flow<Wrap<EpomAds>>
    fun getExploreByTitleType(titleType:String): Flow<PagingData<Explore>>
    fun getGenreByGenreId(genreId:String): Flow<PagingData<Explore>>
    fun getGenreByGenreIdAndTitleType(genreId:String,titleType:String):Flow<PagingData<Explore>>
    suspend fun setTimeForKey(key: String, time: DateTime)
    /**
     * The result type is nullable, so callers must handle a missing time.
     */
    suspend fun getTimeForKey(key: String): DateTime?
}
