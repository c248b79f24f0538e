/*
 * Implements GetEpisodeUseCase by forwarding both episode-list queries straight to an
 * EpisodeRepository. It adds no filtering, mapping or error handling, so each returned Flow is
 * exactly the repository's own.
 */
package iq.almanasa.android.domain.seriesdetails.use_cases.implementation

import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.domain.seriesdetails.repository.EpisodeRepository
import iq.almanasa.android.domain.seriesdetails.use_cases.contract.GetEpisodeUseCase
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The repository comes through constructor injection, so the dependency graph must provide an
 * EpisodeRepository binding.
 */
class DefaultGetEpisodeUseCase @Inject constructor(
    private val episodeRepository: EpisodeRepository
): GetEpisodeUseCase {
    override fun getAllEpisodes(titleId: String,  pageSize: Int): Flow<Wrap<List<ProductionsPreview>>> {
        return episodeRepository.getAllEpisodes(titleId, pageSize)
    }

    override fun getEpisodesBySeason(
        titleId: String,
        season: Int,
        pageSize: Int
    ): Flow<Wrap<List<ProductionsPreview>>> {
        // Arguments pass through unchanged, so season filtering and paging happen entirely in the
        // repository.
        return episodeRepository.getEpisodesBySeason(titleId,season,pageSize)
    }

    override fun getSeasonsForEpisode(titleId: String, season: Int): Flow<Wrap<SeasonInfo>> {
        TODO("Not yet implemented")
    }
}
