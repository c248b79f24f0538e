/*
 * Implements the home-collections use case by forwarding straight to the injected repository, with
 * no filtering, mapping or caching of its emissions.
 */
package iq.almanasa.android.domain.collections.use_cases.implementation

import iq.almanasa.android.domain.collections.model.HomeCollections
import iq.almanasa.android.domain.collections.repository.CollectionsRepository
import iq.almanasa.android.domain.collections.use_cases.contract.GetVodHomeCollectionsUseCase
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultGetVodHomeCollectionsUseCase @Inject constructor(
    private val collectionsRepository: CollectionsRepository,
) : GetVodHomeCollectionsUseCase {

    /**
     * Returns the repository's flow itself, so whatever the repository emits reaches the caller
     * unchanged.
     */
    override fun invoke(): Flow<Wrap<HomeCollections>> =
        collectionsRepository.getHomeCollections()
}
