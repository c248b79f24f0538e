/*
 * Converts an API cast entry into the domain Cast and never fails on missing data. Absent
 * character or name parts fall back to fixed placeholder texts in Arabic and English, and a null
 * person id becomes an empty string.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper

import iq.almanasa.android.data.moviedatails.remote.dto.CastDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.utils.custom_types.MultiLangString
import javax.inject.Inject

class CastDtoToCastMapper @Inject constructor() : BaseMapper<CastDto, Cast> {
    override fun invoke(input: CastDto): Cast {
        // The picture is the original image when present, otherwise the small thumbnail, otherwise
        // an empty string when both or the whole picture object are null.
        return Cast(
            character = MultiLangString(
                ar = input.character?.localizedName ?: "العنوان مفقود!",
                en = input.character?.englishName ?: "Title Missing!"
            ),
            name = MultiLangString(
                ar = input.name?.localizedName ?: "العنوان مفقود!",
                en = input.name?.englishName ?: "Title Missing!"
            ),
            personId = input.personId ?: "",
            picture = input.picture?.original ?: input.picture?.smallThumb ?: "",
        )
    }
}
