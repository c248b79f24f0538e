/*
 * Maps a remote slider DTO to the domain TVSlider, keeping its premium status and giving missing
 * names defaults.
 */
package iq.almanasa.android.data.tv.remote.mapper

import iq.almanasa.android.data.tv.remote.dto.TVSliderDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.utils.custom_types.MultiLangString
import javax.inject.Inject

class SliderDtoToSliderMapper @Inject constructor() : BaseMapper<TVSliderDto, TVSlider> {

    override fun invoke(input: TVSliderDto): TVSlider {
        // A null id throws a NullPointerException; name and category fall back to Arabic and
        // English placeholders, and a null poster original becomes an empty string.
        return TVSlider(
            id = input.id ?: throw NullPointerException("StreamSlider id is null -> $input"),
            name = MultiLangString(
                ar = input.name?.localizedName ?: "العنوان مفقود!",
                en = input.name?.englishName ?: "Title Missing!"
            ),
            poster = input.poster.original ?: "",
            category = MultiLangString(
                ar = input.category?.localizedName ?: "العنوان مفقود!",
                en = input.category?.englishName ?: "Title Missing!"
            ),
            isPremium = input.isPremium
        )
    }
}
