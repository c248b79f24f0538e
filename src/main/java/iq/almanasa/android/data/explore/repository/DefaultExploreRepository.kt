/*
 * Serves explore, search, production, ad and token data by calling the remote service, mapping
 * DTOs to domain models and wrapping each result in a flow. Single requests go through
 * buildWrapFlow, most of them moved onto the injected IO context with flowOn. List screens instead
 * get Paging flows backed by paging sources over the API. Epom ads are cached in memory for the
 * life of the instance after their first fetch. Per-key timestamps are kept as strings in a
 * preferences DataStore, and setTimeForKey and getTimeForKey use the same key.
 */
package iq.almanasa.android.data.explore.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import iq.almanasa.android.data.explore.remote.dto.EpomAdsDto
import iq.almanasa.android.data.explore.remote.dto.ExploreDto
import iq.almanasa.android.data.explore.remote.dto.VideoProductionDto
import iq.almanasa.android.data.explore.remote.service.ExploreService
import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.di.qualifiers.IOCoroutineContext
import iq.almanasa.android.domain.epom.model.EpomAds
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.explore.model.VideoProduction
import iq.almanasa.android.domain.explore.repository.ExploreRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.buildWrapFlow
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class DefaultExploreRepository @Inject constructor(
    private val exploreService: ExploreService,
    @IOCoroutineContext private val coroutineContext: CoroutineContext,
    private val exploreListMapper: BaseMapper<List<ExploreDto>, List<Explore>>,
    private val productionMapper: BaseMapper<VideoProductionDto, VideoProduction>,
    private val EpomAdsDtoToEpomAdsMapper: BaseMapper<EpomAdsDto, EpomAds>,
    private val almanasaApi: AlmanasaApi,
    private val adsStore: DataStore<Preferences>
) : ExploreRepository {

    // Ads already fetched, keyed by their Epom ads key
    private val ads: MutableMap<String, EpomAds> = ConcurrentHashMap()


    override fun getOneExploreItem(): Flow<Wrap<List<Explore>>> {
        return buildWrapFlow {
            // Asks for skip 0 and take 1, so the server returns only the first explore entry,
            // which still goes through the list mapper.
            val response =  exploreService.getExplore(
                skip = 0,
                take = 1
            )
            exploreListMapper(response)
        }.flowOn(coroutineContext)
    }

    override fun getExplore(): Flow<PagingData<Explore>> {
        // Each Pager starts at key 0 with pages of 10. The lambda builds a fresh source on every
        // invalidation because Paging does not reuse a PagingSource.
        return Pager(
            PagingConfig(pageSize = 10),
            0
        ) {
            // Passes null in both the genre and title-type positions, where the filtered variants
            // below pass their arguments.
            ExplorePagingSource(almanasaApi, null, null, exploreListMapper)
        }.flow
    }

    override fun getSearchResult(query: String, type: String): Flow<PagingData<Explore>> {
        return Pager(PagingConfig(pageSize = 10), 0) {
            SearchPagingSource(almanasaApi, query, type, exploreListMapper)
        }.flow
    }

    override fun getVideoProduction(productionId: String): Flow<Wrap<VideoProduction>> {
        return buildWrapFlow {
            val response =  exploreService.getVideoProduction(
                productionId = productionId
            )
            productionMapper(response)
        }.flowOn(coroutineContext)
    }

    override fun getExploreByTitleType(titleType: String): Flow<PagingData<Explore>> {
        return Pager(
            PagingConfig(pageSize = 10),
            0
        ) {
            ExplorePagingSource(almanasaApi, null, titleType, exploreListMapper)
        }.flow
    }

    override fun getGenreByGenreId(genreId: String): Flow<PagingData<Explore>> {
        return Pager(
            PagingConfig(pageSize = 10),
            0
        ) {
            ExplorePagingSource(almanasaApi, genreId, null, exploreListMapper)
        }.flow
    }

    override fun getGenreByGenreIdAndTitleType(
        genreId: String,
        titleType: String
    ): Flow<PagingData<Explore>> {
        return Pager(
            PagingConfig(pageSize = 10),
            0
        ) {
            ExplorePagingSource(almanasaApi, genreId, titleType, exploreListMapper)
        }.flow
    }

    override fun getClientIP(): Flow<Wrap<String>> {
        // There is no flowOn here, so the service call runs in whatever context collects the flow.
        return buildWrapFlow {
            val response =  exploreService.getClientIP()
            response
        }
    }

    override fun getEntireEpomAds(clientIP: String, epomAdsKey: String): Flow<Wrap<EpomAds>> {
        return buildWrapFlow {
            // let is called on the repository only to run the fetch block on a cache miss, and a
            // hit returns the stored EpomAds with no network call. clientIP is not part of the
            // cache key, so a later call with another IP still gets the first result stored for
            // that key.
            ads[epomAdsKey]?:let {
                EpomAdsDtoToEpomAdsMapper(
                    exploreService
                        .getEntireEpomAds(clientIP, epomAdsKey)
                ).also {
                    ads[epomAdsKey] = it
                }

            }
        }.flowOn(coroutineContext)
    }

    override fun getStarzPlayToken(pid: String): Flow<Wrap<String>> {
        // Returns the service's token string without mapping, and like getClientIP it runs in the
        // collector's context.
        return buildWrapFlow {
            val response =  exploreService.getStarzPlayToken(
                pid = pid
            )
            response
        }
    }

    override suspend fun setTimeForKey(key: String, time: DateTime) {
        adsStore.edit {
            // Writes DateTime.toString(), ISO 8601 text, which DateTime.parse in getTimeForKey
            // reads back under the same string key.
            it[stringPreferencesKey(key)] = time.toString()
        }
    }

    // Missing or empty entries count as one day ago
    override suspend fun getTimeForKey(key: String): DateTime {
        // first() takes one snapshot of the store and stops collecting, so the call returns a
        // value and does not follow later edits.
        return adsStore.data.map {
            it[stringPreferencesKey(key)]?: ""
        }.map {
            if (it.isNotEmpty()) DateTime.parse(it)
            else DateTime.now().minusDays(1)
        }.first()
    }
}
