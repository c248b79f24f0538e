/*
 * Converts an episode's ProductionsPreviewDto from the remote API into the ProductionsPreview
 * domain model by giving every nullable field a default, so the result never carries nulls from
 * the DTO. Numbers pass through orZero, and most strings fall back to an empty string. The mapper
 * holds no state, so one injected instance can map every item of a list.
 */
package iq.almanasa.android.data.seriesdetails.remote.mapper

import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.orZero

import javax.inject.Inject

class EpisodeDtoToEpisodeMapper @Inject constructor(
) : BaseMapper<ProductionsPreviewDto, ProductionsPreview> {
    override fun invoke(input: ProductionsPreviewDto): ProductionsPreview {
        return ProductionsPreview(
            episode = input.episode.orZero,
            episodeIndex = input.episodeIndex.orZero,
            externalId = input.externalId.orZero,
            fullSourceName = input.fullSourceName ?: "",
            image = input.image?.smallThumb ?: input.image?.mediumThumb ?: "",
            key = input.key ?: "",
            name = MultiLangString(
                ar = input.name?.localizedName
                    ?: "العنوان مفقود!", // Fallback for null Arabic name
                en = input.name?.englishName ?: "Title Missing!"  // Fallback for null English name
            ),
            productionType = input.productionType ?: "",
            releaseDate = input.releaseDate ?: "",
            season = input.season.orZero,
            sourceId = input.sourceId ?: "",
            titleId = input.titleId ?: "",
            year = input.year.orZero,

        )
    }
}
