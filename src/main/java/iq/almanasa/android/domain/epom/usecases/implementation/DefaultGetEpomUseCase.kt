/*
 * Implements the ad use case by handing every method to an ExploreRepository instance, adding no
 * logic of its own. getEntireEpomAds takes the IP that getClientIP supplies, and the per-key time
 * getter and setter persist timestamps through the same repository.
 */
package iq.almanasa.android.domain.epom.usecases.implementation

import iq.almanasa.android.domain.epom.model.EpomAds
import iq.almanasa.android.domain.epom.usecases.contract.GetEpomUseCase
import iq.almanasa.android.domain.explore.repository.ExploreRepository
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

class DefaultGetEpomUseCase @Inject constructor(
    private val epomRepository: ExploreRepository,
) : GetEpomUseCase {

    override fun getClientIP(): Flow<Wrap<String>> =
        epomRepository.getClientIP()

    override fun getEntireEpomAds(clientIP: String, epomAdsKey: String): Flow<Wrap<EpomAds>> =
        epomRepository.getEntireEpomAds(clientIP, epomAdsKey)

    override suspend fun getTimeForKey(key: String): DateTime? =
        epomRepository.getTimeForKey(key)

    /**
     * Expression body returns whatever the repository's setTimeForKey returns, which the interface
     * signature makes Unit.
     */
    override suspend fun setTimeForKey(key: String, time: DateTime) =
        epomRepository.setTimeForKey(key, time)
}
