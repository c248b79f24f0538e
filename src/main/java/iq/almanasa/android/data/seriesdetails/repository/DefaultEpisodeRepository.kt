/*
 * Loads episode previews for a title from the remote episode service and converts the returned DTO
 * list into domain ProductionsPreview items. Each method wraps the service call and the mapping in
 * buildWrapFlow, so the result reaches collectors as a Flow of Wrap, and flowOn moves that
 * upstream work onto the injected IO context.
 */
package iq.almanasa.android.data.seriesdetails.repository

import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto
import iq.almanasa.android.data.seriesdetails.remote.service.EpisodeService
import iq.almanasa.android.di.qualifiers.IOCoroutineContext
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.domain.seriesdetails.repository.EpisodeRepository
import iq.almanasa.android.utils.buildWrapFlow
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class DefaultEpisodeRepository @Inject constructor(
    private val episodeService: EpisodeService,
    @param:IOCoroutineContext private val coroutineContext: CoroutineContext,
    private val productionsMapper: BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>>
) : EpisodeRepository {

    override fun getAllEpisodes(titleId: String, pageSize: Int): Flow<Wrap<List<ProductionsPreview>>> {
        return buildWrapFlow {
            // flowOn acts on everything upstream, so this request and the mapping below run on the
            // IO context rather than on the collector's.
            val result = episodeService.getAllEpisodes(titleId, 0, pageSize)
            productionsMapper(result)
        }.flowOn(coroutineContext)
    }

    override fun getEpisodesBySeason(titleId: String, season: Int, pageSize: Int): Flow<Wrap<List<ProductionsPreview>>> {
        return buildWrapFlow {
            // Same path as getAllEpisodes, narrowed to one season; the fixed 0 before pageSize is
            // passed through unchanged.
            val result = episodeService.getEpisodesBySeason(titleId, season, 0, pageSize)
            productionsMapper(result)
        }.flowOn(coroutineContext)
    }

    override fun getSeasonsForEpisode(titleId: String, season: Int): Flow<Wrap<SeasonInfo>> {
        TODO("Not yet implemented")
    }
}
