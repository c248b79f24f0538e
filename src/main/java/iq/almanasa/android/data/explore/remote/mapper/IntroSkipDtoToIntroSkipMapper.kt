/*
 * Copies the from and to positions of an IntroSkipDto into an IntroSkip, passing each value
 * through orZero independently of the other.
 */
package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.explore.remote.dto.IntroSkipDto
import iq.almanasa.android.domain.explore.model.IntroSkip
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.orZero
import javax.inject.Inject

class IntroSkipDtoToIntroSkipMapper @Inject constructor() :BaseMapper<IntroSkipDto, IntroSkip> {


    override fun invoke(input: IntroSkipDto): IntroSkip {
        return IntroSkip(
            from = input.from.orZero,
            to = input.to.orZero
        )
    }

}
