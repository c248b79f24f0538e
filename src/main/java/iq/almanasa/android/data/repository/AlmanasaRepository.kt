/*
 * Turns the schedule request into a flow of wrapped states: loading, then a cache emission with
 * null, then either the mapped items or an error.
 */
package iq.almanasa.android.data.repository

import iq.almanasa.android.data.remote.api.schedule
import iq.almanasa.android.data.remote.api.AlmanasaTvApi
import iq.almanasa.android.domain.mapper.Mapper
import iq.almanasa.android.domain.model.ScheduleEntity
import iq.almanasa.android.utils.custom_types.wrappers.TvWrap
import iq.almanasa.android.utils.emitCache
import iq.almanasa.android.utils.emitError
import iq.almanasa.android.utils.emitLoading
import iq.almanasa.android.utils.emitSuccess
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class AlmanasaRepository @Inject constructor(
    private val almanasaApi: AlmanasaTvApi,
    private val mapper: Mapper,
) {
    fun schedule(): Flow<TvWrap<List<ScheduleEntity>>> = flow {
        emitLoading()
        emitCache(null)
        val response = kotlin.runCatching {
            mapper.mapSchedule(
                almanasaApi.schedule().items
            )
        }
        response.exceptionOrNull()?.let {
            emitError(it, null)
        }
        // The failure was already emitted above, so the flow ends here instead of also reaching
        // the success branch.
        if (response.isFailure) return@flow
        val success = response.getOrNull()
        // A null mapping result is still reported as an error rather than as success.
        if (success != null)
            emitSuccess(success)
        else
            emitError(Throwable("null response"))
    }
}
