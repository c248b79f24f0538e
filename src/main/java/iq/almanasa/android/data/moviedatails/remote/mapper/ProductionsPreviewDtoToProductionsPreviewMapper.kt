/*
 * Converts a network production-preview DTO into the domain ProductionsPreview, using orEmpty on
 * text fields and orZero on numeric ones, and flattening the nested image and name objects into
 * single values.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper

import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.orZero
import javax.inject.Inject

class ProductionsPreviewDtoToProductionsPreviewMapper @Inject constructor() :
    BaseMapper<ProductionsPreviewDto, ProductionsPreview> {
    override fun invoke(input: ProductionsPreviewDto): ProductionsPreview {
        // The image uses original whenever it is non-null, even if blank. Only a null original
        // falls back to smallThumb, then to an empty string. The name's ar text comes from
        // localizedName and its en text from englishName.
        return ProductionsPreview(
            episode = input.episode.orZero,
            episodeIndex = input.episodeIndex.orZero,
            externalId = input.externalId.orZero,
            fullSourceName = input.fullSourceName.orEmpty(),
            image = input.image?.original ?: input.image?.smallThumb.orEmpty(),
            key = input.key.orEmpty(),
            name = MultiLangString(
                ar = input.name?.localizedName.orEmpty(),
                en = input.name?.englishName.orEmpty()
            ),
            productionType = input.productionType.orEmpty(),
            releaseDate = input.releaseDate.orEmpty(),
            season = input.season.orZero,
            sourceId = input.sourceId.orEmpty(),
            titleId = input.titleId.orEmpty(),
            year = input.year.orZero
        )
    }
}
