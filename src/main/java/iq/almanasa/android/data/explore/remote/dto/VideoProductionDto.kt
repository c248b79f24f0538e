/*
 * Describes one produced video as Gson reads it from JSON, nesting its duration, intro and outro
 * skip ranges, streams and subtitle tracks alongside size, source and publishing data.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.collections.remote.dto.DurationDto

/**
 * All fields are nullable, so a missing key arrives as null. Entries of the skips list are typed
 * Any, so they come through as whatever generic objects Gson builds.
 */
data class VideoProductionDto(
    @SerializedName("duration") val duration: DurationDto?,
    @SerializedName("externalId") val externalId: Int?,
    @SerializedName("fileSize") val fileSize: Long?,
    @SerializedName("fileUrl") val fileUrl: String?,
    @SerializedName("fullSourceName") val fullSourceName: String?,
    @SerializedName("introSkip") val introSkip: IntroSkipDto?,
    @SerializedName("key") val key: String?,
    @SerializedName("languageId") val languageId: Int?,
    @SerializedName("outroSkip") val outroSkip: OutroSkipDto?,
    @SerializedName("productionId") val productionId: String?,
    @SerializedName("publishedOn") val publishedOn: String?,
    @SerializedName("skips") val skips: List<Any>?,
    @SerializedName("sourceId") val sourceId: String?,
    @SerializedName("streams") val streams: List<StreamDto>?,
    @SerializedName("subtitles") val subtitles: List<SubtitlesDto>?,
)
