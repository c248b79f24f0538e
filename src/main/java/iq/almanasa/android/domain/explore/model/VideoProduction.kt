/*
 * Holds the playback details of one video production as a single read-only value.
 */
package iq.almanasa.android.domain.explore.model

import java.time.Duration

/**
 * Being a data class, two instances compare equal only when every listed property matches.
 */
data class VideoProduction(
    val duration: Duration,
    val externalId: Int,
    val fileSize: Long,
    val fileUrl: String,
    val fullSourceName: String,
    val introSkip: IntroSkip,
    val key: String,
    val languageId: Int,
    val outroSkip: OutroSkip,
    val productionId: String,
    val publishedOn: String,
    val skips: List<Any>,
    val sourceId: String,
    val streams: List<Stream>,
    val subtitles: List<Subtitles>
)
