/*
 * Converts raw schedule and home-screen DTOs into domain objects. Schedule entries go through the
 * generated ScheduleMapper first. The fields ScheduleMapper ignores are then filled by parsing
 * programFullDate and programName. Slider, custom list and group conversions only delegate to the
 * DTO extension functions.
 */
package iq.almanasa.android.domain.mapper

import iq.almanasa.android.data.remote.dto.CustomListChannelDto
import iq.almanasa.android.data.remote.dto.CustomListDto
import iq.almanasa.android.data.remote.dto.GroupChannelDto
import iq.almanasa.android.data.remote.dto.GroupDto
import iq.almanasa.android.data.remote.dto.ScheduleDto
import iq.almanasa.android.data.remote.dto.SliderChannelDto
import iq.almanasa.android.data.remote.dto.SliderDto
import iq.almanasa.android.data.remote.dto.entity
import iq.almanasa.android.data.remote.dto.segment
import iq.almanasa.android.domain.model.HomeSegment
import iq.almanasa.android.domain.model.ScheduleEntity
import iq.almanasa.android.domain.model.SegmentChannelEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Mapper @Inject constructor(
    private val scheduleMapper: ScheduleMapper,
) {
    // Splits the full date into date and time, and "team1 - team2 - league" program names into parts
    fun mapSchedule(schedule: List<ScheduleDto>): List<ScheduleEntity> = buildList(schedule.size) {
        // One entity per DTO in input order; unlike ListMapper, a throwing mapping aborts the
        // whole call.
        schedule.forEach {
            scheduleMapper.invoke(it).apply {
                // A first token of 20:45:00 gives time 20:45. Without a space, both time and date
                // come from the whole string, and dropLast on fewer than three characters yields
                // an empty string.
                time = programFullDate.substringBefore(" ").dropLast(3)
                date = programFullDate.substringAfter(" ")
                // "A - B - C" splits into three parts, giving team1 A, team2 B and league C. With
                // no dash, team1 and league both get the whole name and team2 is empty.
                with(programName.split('-')) {
                    league = lastOrNull()?.trim() ?: ""
                    team1 = firstOrNull()?.trim() ?: ""
                    team2 = getOrNull(1)?.trim() ?: ""
                }
            }.let(::add)
        }
    }

    /**
     * These methods hold no logic of their own; conversion lives in the imported entity() and
     * segment() extensions.
     */
    fun sliderChannelToEntity(channel: SliderChannelDto): SegmentChannelEntity = channel.entity()

    fun sliderToSegment(slider: SliderDto): HomeSegment.Slider = slider.segment()

    fun customListChannelToEntity(channel: CustomListChannelDto): SegmentChannelEntity =
        channel.entity()

    fun customListToSegment(customListDto: CustomListDto): HomeSegment.CustomList =
        customListDto.segment()

    fun groupChannelToEntity(channel: GroupChannelDto): SegmentChannelEntity = channel.entity()

    fun groupToSegment(groupDto: GroupDto): HomeSegment.Group = groupDto.segment()
}
