/*
 * Declares the remote operations for fetching a title's episodes and season info. Every method is
 * suspending and takes offset and limit for paging, so it must be called from a coroutine.
 */
package iq.almanasa.android.data.seriesdetails.remote.service

import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto
import iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto

interface EpisodeService {

    suspend fun getAllEpisodes(
        titleId: String,
        offset: Int,
        limit: Int,
    ): List<ProductionsPreviewDto>

    suspend fun getEpisodesBySeason(
        titleId: String,
        season: Int,
        offset: Int,
        limit: Int,
    ): List<ProductionsPreviewDto>

    /**
     * Unlike the other two methods, this one returns SeasonInfoDto items rather than episode
     * previews.
     */
    suspend fun getSeasonsForEpisode(
        titleId: String,
        season: Int,
        offset: Int,
        limit: Int,
    ): List<SeasonInfoDto>
}
