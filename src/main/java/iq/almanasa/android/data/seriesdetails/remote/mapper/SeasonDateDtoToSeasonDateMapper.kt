/*
 * Maps a season's date DTO to the SeasonDate domain model. Each of its three numeric fields goes
 * through orZero, with no other change.
 */
package iq.almanasa.android.data.seriesdetails.remote.mapper

import iq.almanasa.android.data.seriesdetails.remote.dto.SeasonDateDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.seriesdetails.model.SeasonDate
import iq.almanasa.android.utils.orZero

import javax.inject.Inject

class SeasonDateDtoToSeasonDateMapper @Inject constructor(
):BaseMapper<SeasonDateDto,SeasonDate> {
    /**
     * fromYear and toYear are copied as they are, and no check is made that fromYear comes before
     * toYear.
     */
    override fun invoke(input: SeasonDateDto): SeasonDate {
        return SeasonDate(
            fromYear = input.fromYear.orZero,
            number = input.number.orZero,
            toYear = input.toYear.orZero
        )
    }
}
