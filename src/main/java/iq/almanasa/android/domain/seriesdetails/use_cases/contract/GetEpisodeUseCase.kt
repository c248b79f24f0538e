/*
 * Declares the same three episode queries as EpisodeRepository, with identical signatures, so
 * callers can depend on a use-case layer. DefaultGetEpisodeUseCase implements it by delegating to
 * that repository.
 */
package iq.almanasa.android.domain.seriesdetails.use_cases.contract

import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

interface GetEpisodeUseCase {
    fun getAllEpisodes(titleId: String, pageSize: Int): Flow<Wrap<List<ProductionsPreview>>>
    fun getEpisodesBySeason(
        titleId: String,
        season: Int,
        pageSize: Int
    ): Flow<Wrap<List<ProductionsPreview>>>

    fun getSeasonsForEpisode(titleId: String, season: Int): Flow<Wrap<SeasonInfo>>
}
