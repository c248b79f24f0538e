/*
 * Supplies ScheduleMapper through MapStruct's Mappers.getMapper, which loads the generated
 * implementation class by reflection; the singleton scope means that lookup runs once per
 * application.
 */
package iq.almanasa.android.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import iq.almanasa.android.domain.mapper.ScheduleMapper

import javax.inject.Singleton

import org.mapstruct.factory.Mappers

@Module
@InstallIn(SingletonComponent::class)
object MappersModule {

    @Provides
    @Singleton
    fun provideScheduleMapper(): ScheduleMapper {
        return Mappers.getMapper(ScheduleMapper::class.java)
    }
}
