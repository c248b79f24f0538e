/*
 * Shared MapStruct settings used by ScheduleMapper: source properties are null-checked before
 * assignment, and a null source yields a default object instead of null.
 */
package iq.almanasa.android.domain.mapper

import org.mapstruct.NullValueCheckStrategy
import org.mapstruct.NullValueMappingStrategy
import org.mapstruct.NullValuePropertyMappingStrategy

@org.mapstruct.MapperConfig(
    nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
    nullValueMappingStrategy = NullValueMappingStrategy.RETURN_DEFAULT,
    nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.SET_TO_DEFAULT
)
@Suppress("unused")
class MapperConfig
