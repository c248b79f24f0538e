/*
 * Turns a duration record with separate hour, minute and second fields into one java.time.Duration
 * by summing them as seconds. For example, 1 hour, 2 minutes and 5 seconds gives 3725 seconds.
 */
package iq.almanasa.android.data.collections.remote.mapper

import iq.almanasa.android.data.collections.remote.dto.DurationDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.orZero

import java.time.Duration

import javax.inject.Inject

class DurationDtoToDurationMapper @Inject constructor() : BaseMapper<DurationDto, Duration> {
    override fun invoke(input: DurationDto): Duration {
        val seconds = input.seconds.orZero.toLong()
        val minutes = input.minutes.orZero * 60L
        // The Long literals make these products Long, so large hour or minute counts are not
        // limited to the Int range.
        val hours = input.hours.orZero * 60L * 60L
        return Duration.ofSeconds(hours + minutes + seconds)
    }
}
