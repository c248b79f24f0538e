/*
 * Exposes home collections as a Flow of Wrap values. The block given to buildWrapFlow calls
 * CollectionsService, then passes the HomeCollectionsDto through the injected mapper to get the
 * domain HomeCollections. flowOn moves that upstream work onto the context injected under
 * @IOCoroutineContext.
 */
package iq.almanasa.android.data.collections.repository

import iq.almanasa.android.data.collections.remote.service.CollectionsService
import iq.almanasa.android.di.qualifiers.IOCoroutineContext
import iq.almanasa.android.domain.collections.model.HomeCollections
import iq.almanasa.android.domain.collections.repository.CollectionsRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.data.collections.remote.dto.HomeCollectionsDto
import iq.almanasa.android.utils.buildWrapFlow
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultCollectionsRepository @Inject constructor(
    private val collectionsService: CollectionsService,
    @IOCoroutineContext private val coroutineContext: CoroutineContext,
    private val homeCollectionsDtoToHomeCollectionsMapper: BaseMapper<HomeCollectionsDto, HomeCollections>
) : CollectionsRepository{
    override fun getHomeCollections(): Flow<Wrap<HomeCollections>> = buildWrapFlow{
        // The service call and the mapping both sit inside the flow block, so both run on the
        // flowOn context rather than on the collector's context.
        homeCollectionsDtoToHomeCollectionsMapper.invoke(collectionsService.getHomeCollections())
    }.flowOn(coroutineContext)
}
