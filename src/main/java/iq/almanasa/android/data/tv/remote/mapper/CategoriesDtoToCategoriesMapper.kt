/*
 * Converts a remote category DTO into the domain TVCategory, filling missing fields with defaults.
 */
package iq.almanasa.android.data.tv.remote.mapper

import iq.almanasa.android.data.tv.remote.dto.TVCategoriesDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.orZero
import javax.inject.Inject

class CategoriesDtoToCategoriesMapper @Inject constructor() : BaseMapper<TVCategoriesDto, TVCategory> {

    override fun invoke(input: TVCategoriesDto): TVCategory {
        // Only a null id stops the mapping, with a NullPointerException; a missing icon becomes an
        // empty string, missing names become the Arabic and English "Title Missing" placeholders,
        // and order passes through orZero.
        return TVCategory(
            iconFileId = input.iconFileId?.original?.toString() ?: "",
            id = input.id ?: throw NullPointerException("Stream Categories id is null ${input.toString()}"),
            name = MultiLangString(
                ar = input.name?.localizedName ?: "العنوان مفقود!",
                en = input.name?.englishName ?: "Title Missing!"
            ),
            order = input.order.orZero
        )
    }
}
