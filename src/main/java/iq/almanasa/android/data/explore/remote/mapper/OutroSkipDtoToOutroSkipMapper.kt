/*
 * Converts an outro-skip DTO into the domain OutroSkip, turning each missing bound into zero
 * through orZero, so a DTO with no data becomes a skip from 0 to 0.
 */
package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.explore.remote.dto.OutroSkipDto
import iq.almanasa.android.domain.explore.model.OutroSkip
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.orZero
import javax.inject.Inject

class OutroSkipDtoToOutroSkipMapper @Inject constructor() :
    BaseMapper<OutroSkipDto, OutroSkip> {
    override fun invoke(input: OutroSkipDto): OutroSkip {
        return OutroSkip(
            from = input.from.orZero,
            to = input.to.orZero,
        )
    }
}
