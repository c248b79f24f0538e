/*
 * Builds a new ScheduleEntity from a ScheduleDto, copying channel name, logo name, program time
 * and program name.
 */
package iq.almanasa.android.domain.mapper;

import iq.almanasa.android.data.remote.dto.ScheduleDto;
import iq.almanasa.android.domain.model.ScheduleEntity;

public class ScheduleMapperImpl implements ScheduleMapper {

    @Override
    public ScheduleEntity invoke(ScheduleDto scheduleDto) {
        ScheduleEntity scheduleEntity = new ScheduleEntity();
        // A null DTO yields an empty entity, not null.
        if (scheduleDto != null) {
            // Each field is copied only when non-null, so missing DTO values leave the entity's
            // defaults untouched.
            if(scheduleDto.getChannelsNameEn() != null){
                scheduleEntity.setChannelNameEn(scheduleDto.getChannelsNameEn());
            }
            // The logo name is stored as the entity's real channel name.
            if(scheduleDto.getChannelsLogoName() != null){
                scheduleEntity.setRealChannelName(scheduleDto.getChannelsLogoName());
            }
            if(scheduleDto.getProgramTime() != null){
                    scheduleEntity.setProgramFullDate(scheduleDto.getProgramTime());
            }
            if(scheduleDto.getProgramName() != null){
                scheduleEntity.setProgramName(scheduleDto.getProgramName());
            }

        }

        return scheduleEntity;
    }
}
