/*
 * Declares the data source for a title's episodes. It returns a paged list of ProductionsPreview
 * for the whole title or for one season, plus season info, each as a Flow of Wrap values.
 */
package iq.almanasa.android.domain.seriesdetails.repository

import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

interface EpisodeRepository {
    fun getAllEpisodes(titleId: String, pageSize: Int): Flow<Wrap<List<ProductionsPreview>>>
    fun getEpisodesBySeason(
        titleId: String,
        season: Int,
        pageSize: Int
    ): Flow<Wrap<List<ProductionsPreview>>>

    fun getSeasonsForEpisode(titleId: String, season: Int): Flow<Wrap<SeasonInfo>>

}
