/*
 * Builds the domain VideoProduction from a VideoProductionDto. It hands the duration, the stream
 * list and the subtitle list to injected mappers. Every other missing field becomes an empty
 * string or zero. The nested conversions stay in those mappers, and this class only picks defaults
 * and assembles the result.
 */
package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.collections.remote.dto.DurationDto
import iq.almanasa.android.data.explore.remote.dto.StreamDto
import iq.almanasa.android.data.explore.remote.dto.SubtitlesDto
import iq.almanasa.android.data.explore.remote.dto.VideoProductionDto
import iq.almanasa.android.domain.explore.model.IntroSkip
import iq.almanasa.android.domain.explore.model.OutroSkip
import iq.almanasa.android.domain.explore.model.Stream
import iq.almanasa.android.domain.explore.model.Subtitles
import iq.almanasa.android.domain.explore.model.VideoProduction
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.orZero
import java.time.Duration
import javax.inject.Inject

/**
 * The stream and subtitle mappers work on whole lists, so this class passes each list in one call
 * and has no loop of its own. The duration mapper takes a single DurationDto.
 */
class VideoProductionDtoToVideoProductionMapper @Inject constructor(
    private val streamDtoToStreamMapper: BaseMapper<List<StreamDto>, List<Stream>>,
    private val subtitlesDtoToSubtitlesMapper: BaseMapper<List<SubtitlesDto>, List<Subtitles>>,
    private val durationDtoToDurationMapper: BaseMapper<DurationDto, Duration>,
) : BaseMapper<VideoProductionDto, VideoProduction> {
    override fun invoke(input: VideoProductionDto): VideoProduction {
        // A null duration skips the duration mapper and becomes Duration.ZERO. Null streams or
        // subtitles are passed on as empty lists, so those mappers never receive null. For
        // example, a DTO with no streams gives streams = the mapper's result for an empty list.
        return VideoProduction(
            duration = input.duration?.let { durationDtoToDurationMapper(it) } ?: Duration.ZERO,
            externalId = input.externalId ?: 0,
            fileSize = input.fileSize ?: 0,
            fileUrl = input.fileUrl ?: "",
            fullSourceName = input.fullSourceName ?: "",
            introSkip = IntroSkip(0, 0),
            key = input.key ?: "",
            languageId = input.languageId.orZero,
            outroSkip = OutroSkip(0, 0),
            productionId = input.productionId ?: "",
            publishedOn = input.publishedOn ?: "",
            listOf(),
            sourceId = input.sourceId ?: "",
            streams = streamDtoToStreamMapper(input.streams ?: listOf()),
            subtitles = subtitlesDtoToSubtitlesMapper(input.subtitles ?: listOf())
        )
    }
}
