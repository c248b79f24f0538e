/*
 * Converts an EpomAdsDto, whose fields may be null, into a non-null EpomAds domain model by
 * replacing every missing value with a default.
 */
package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.explore.remote.dto.EpomAdsDto
import iq.almanasa.android.domain.epom.model.EpomAds
import iq.almanasa.android.domain.mapper.BaseMapper
import javax.inject.Inject

class EpomAdsDtoToEpomAdsMapper @Inject constructor() : BaseMapper<EpomAdsDto, EpomAds> {
    override fun invoke(input: EpomAdsDto): EpomAds {
        // The four orEmpty fields become empty when null, and the two Boolean flags default to
        // false. A DTO with all six of these fields null maps to empty values, with
        // directFileDownload and success both false.
        return EpomAds(
            beacon = input.beacon.orEmpty(),
            click = input.click.orEmpty(),
            code = input.code.orEmpty(),
            creative = input.creative.orEmpty(),
            directFileDownload = input.directFileDownload ?: false,
            success = input.success ?: false
        )
    }
}
