/*
 * Exposes the broadcast schedule as a flow of lists wrapped in TvWrap, passed straight through
 * from the repository.
 */
package iq.almanasa.android.domain.use_cases

import iq.almanasa.android.data.repository.AlmanasaRepository
import iq.almanasa.android.domain.model.ScheduleEntity
import iq.almanasa.android.utils.custom_types.wrappers.TvWrap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ScheduleUseCases @Inject constructor(
    private val repository: AlmanasaRepository
) {
    /**
     * This method adds no dispatcher switch or mapping.
     */
    fun schedule(): Flow<TvWrap<List<ScheduleEntity>>> {
        return repository.schedule()
    }
}
