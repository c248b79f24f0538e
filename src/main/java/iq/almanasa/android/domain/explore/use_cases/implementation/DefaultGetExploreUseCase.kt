/*
 * Implements the explore use case by forwarding every call to the injected ExploreRepository, with
 * arguments unchanged and in the same order, and returning the repository's Flow as is. No
 * caching, mapping or error handling is added here. Paging behaviour and the Wrap states a
 * collector sees therefore come entirely from the repository. Instances are obtained through
 * @Inject constructor injection.
 */
package iq.almanasa.android.domain.explore.use_cases.implementation

import androidx.paging.PagingData
import iq.almanasa.android.domain.epom.model.EpomAds
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.explore.model.VideoProduction
import iq.almanasa.android.domain.explore.repository.ExploreRepository
import iq.almanasa.android.domain.explore.use_cases.contract.GetExploreUseCase
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultGetExploreUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository
) : GetExploreUseCase {
    override fun getExplore(): Flow<PagingData<Explore>> {
        return exploreRepository.getExplore()
    }

    override fun getClientIP(): Flow<Wrap<String>> {
        return exploreRepository.getClientIP()
    }

    override fun getStarzPlayToken(pid: String): Flow<Wrap<String>> {
        return exploreRepository.getStarzPlayToken(pid)
    }

    /**
     * Both values pass straight through with no blank check, so an empty IP or key reaches the
     * repository unchanged.
     */
    override fun getEntireEpomAds(clientIP: String, epomAdsKey: String): Flow<Wrap<EpomAds>> {
        return exploreRepository.getEntireEpomAds(clientIP, epomAdsKey)
    }

    override fun getExploreByTitleType(titleType: String): Flow<PagingData<Explore>> {
        return exploreRepository.getExploreByTitleType(titleType)
    }

    override fun getSearchResult(
        query: String,
        type: String
    ): Flow<PagingData<Explore>> {
        // Both parameters are String, so swapping query and type would still compile; their order
        // must match the repository signature.
        return exploreRepository.getSearchResult(query, type)
    }

    override fun getGenreByGenreId(genreId: String): Flow<PagingData<Explore>> {
        return exploreRepository.getGenreByGenreId(genreId)
    }

    override fun getGenreByGenreIdAndTitleType(
        genreId: String,
        titleType: String
    ): Flow<PagingData<Explore>> {
        // Same positional rule as search: genreId comes first, then titleType, both plain Strings.
        return exploreRepository.getGenreByGenreIdAndTitleType(genreId, titleType)
    }

    /**
     * Expression body, but it delegates exactly like the block-bodied methods above.
     */
    override fun getVideoProduction(productionId: String): Flow<Wrap<VideoProduction>> =
        exploreRepository.getVideoProduction(productionId)

    override fun getOneExploreItem(): Flow<Wrap<List<Explore>>> =
        exploreRepository.getOneExploreItem()
}
