/*
 * MapStruct generates this interface's implementation at build time, turning a ScheduleDto into a
 * ScheduleEntity under MapperConfig's null rules.
 */
package iq.almanasa.android.domain.mapper

import iq.almanasa.android.data.remote.dto.ScheduleDto
import iq.almanasa.android.domain.model.ScheduleEntity
import org.mapstruct.Mapping
import org.mapstruct.Mappings

@org.mapstruct.Mapper(config = MapperConfig::class)
interface ScheduleMapper : BaseMapper<ScheduleDto, ScheduleEntity> {
    /**
     * The five ignored targets stay unset here; Mapper.mapSchedule derives them afterward from
     * programFullDate and programName.
     */
    @Mappings(
        Mapping(source = "channelsNameEn", target = "channelNameEn"),
        Mapping(source = "channelsLogoName", target = "realChannelName"),
        Mapping(source = "programTime", target = "programFullDate"),
        Mapping(target = "date", ignore = true),
        Mapping(target = "time", ignore = true),
        Mapping(target = "league", ignore = true),
        Mapping(target = "team1", ignore = true),
        Mapping(target = "team2", ignore = true),
    )
    override fun invoke(input: ScheduleDto): ScheduleEntity
}
