/*
 * Declares an invokable use case, so callers can write useCase(), that emits wrapped home
 * collections.
 */
package iq.almanasa.android.domain.collections.use_cases.contract

import iq.almanasa.android.domain.collections.model.HomeCollections
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

interface GetVodHomeCollectionsUseCase {

    operator fun invoke(): Flow<Wrap<HomeCollections>>
}
