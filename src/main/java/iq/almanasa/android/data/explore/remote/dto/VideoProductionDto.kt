package iq.almanasa.android.data.explore.remote.dto

import fc.b_2
import iq.almanasa.android.data.collections.remote.dto.DurationDto

/**
 * fileSize is a Long, so sizes beyond Int range fit. skips is List<Any>?, so its elements have no
 * fixed type. Every field, including streams and subtitles, may be null.
 */
data class VideoProductionDto(
    @b_2("duration") val duration: DurationDto?,
    @b_2("externalId") val externalId: Int?,
    @b_2("fileSize") val fileSize: Long?,
    @b_2("fileUrl") val fileUrl: String?,
    @b_2("fullSourceName") val fullSourceName: String?,
    @b_2("introSkip") val introSkip: IntroSkipDto?,
    @b_2("key") val key: String?,
    @b_2("languageId") val languageId: Int?,
    @b_2("outroSkip") val outroSkip: OutroSkipDto?,
    @b_2("productionId") val productionId: String?,
    @b_2("publishedOn") val publishedOn: String?,
    @b_2("skips") val skips: List<Any>?,
    @b_2("sourceId") val sourceId: String?,
    @b_2("streams") val streams: List<StreamDto>?,
    @b_2("subtitles") val subtitles: List<SubtitlesDto>?,
)
