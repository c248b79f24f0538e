/*
 * Maps a LanguageDto to a Language. A null id becomes 0, and the name is built as a
 * MultiLangString whose ar and en parts each take a fixed fallback when missing.
 */
package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.explore.remote.dto.LanguageDto
import iq.almanasa.android.domain.explore.model.Language
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.custom_types.MultiLangString
import javax.inject.Inject

class LanguageDtoToLanguageMapper @Inject constructor() : BaseMapper<LanguageDto, Language> {
    override fun invoke(input: LanguageDto): Language {
        return Language(
            id = input.id ?: 0,
            name = MultiLangString(
                ar = input.name?.localizedName ?: "\u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0645\u0641\u0642\u0648\u062f!",
                en = input.name?.englishName ?: "Title Missing!"
            )
        )
    }
}
