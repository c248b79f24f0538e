package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.explore.remote.dto.LanguageDto
import iq.almanasa.android.data.explore.remote.dto.SubtitlesDto
import iq.almanasa.android.domain.explore.model.Language
import iq.almanasa.android.domain.explore.model.Subtitles
import iq.almanasa.android.domain.mapper.BaseMapper
import javax.inject.Inject

class SubtitlesDtoToSubtitlesMapper @Inject constructor(
    private val languageDtoToLanguageMapper: BaseMapper<LanguageDto, Language>,
) : BaseMapper<SubtitlesDto, Subtitles> {
    /**
     * A DTO without a language gets the language mapper's placeholder, as missing url and format
     * become empty strings.
     */
    override fun invoke(input: SubtitlesDto): Subtitles {
        return Subtitles(
            language = languageDtoToLanguageMapper(input.language ?: LanguageDto(null, null)),
            url = input.url ?: "",
            format = input.format ?: "",
        )
    }
}
