/*
 * Turns a remote original-language record into the domain OriginalLanguage, using orZero for a
 * missing id and fixed placeholder titles for a missing name.
 */
package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.explore.remote.dto.OriginalLanguageDto
import iq.almanasa.android.domain.explore.model.OriginalLanguage
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.orZero
import javax.inject.Inject

class OriginalLanguageDtoToOriginalLanguageMapper @Inject constructor() :
    BaseMapper<OriginalLanguageDto, OriginalLanguage> {

    override fun invoke(input: OriginalLanguageDto): OriginalLanguage {
        // When name is null both placeholders are used; if name exists but one of its fields is
        // null, only that field falls back.
        return OriginalLanguage(
            input.id.orZero,
            MultiLangString(
                input.name?.localizedName ?: "العنوان مفقود!",
                input.name?.englishName ?: "Title Missing!",
            )
        )
    }
}
