/*
 * Maps a season DTO to the domain SeasonInfo by passing its number and its fromYear and toYear
 * span through orZero, field by field, with no other conversion.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper

import iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.utils.orZero
import javax.inject.Inject

class SeasonInfoDtoToSeasonInfoMapper @Inject constructor() :
    BaseMapper<SeasonInfoDto, SeasonInfo> {
    override fun invoke(input: SeasonInfoDto): SeasonInfo {
        return SeasonInfo(
            fromYear = input.fromYear.orZero,
            number = input.number.orZero,
            toYear = input.toYear.orZero
        )
    }
}
