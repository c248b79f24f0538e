/*
 * Binds the settings implementations to the types the rest of the app requests:
 * DefaultSettingsRepository as SettingsRepository, DefaultUserProfileInfoService as
 * UserProfileInfoService, and the profile DTO mapper as a BaseMapper. Each binding is
 * application-scoped, so one instance of each serves every injection point.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.settings.remote.dto.UserProfileInfoDto
import iq.almanasa.android.data.settings.remote.mapper.UserProfileInfoDtoToUserProfileInfoMapper
import iq.almanasa.android.data.settings.remote.service.DefaultUserProfileInfoService
import iq.almanasa.android.data.settings.remote.service.UserProfileInfoService
import iq.almanasa.android.data.settings.repository.DefaultSettingsRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.settings.model.UserProfileInfo
import iq.almanasa.android.domain.settings.repository.SettingsRepository
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
interface SettingsRepositoryModule {

    @Binds
    @Singleton
    fun bindDefaultSettingsRepository(defaultSettingsRepository: DefaultSettingsRepository): SettingsRepository

    /**
     * No list-level mapper is bound for user profile data, so this is the only BaseMapper binding
     * over UserProfileInfoDto in these modules.
     */
    @Binds
    @Singleton
    fun bindUserProfileInfoDtoToUserProfileInfoMapper(userProfileInfoDtoToUserProfileInfoMapper: UserProfileInfoDtoToUserProfileInfoMapper): BaseMapper<UserProfileInfoDto, UserProfileInfo>

    @Binds
    @Singleton
    fun bindUserProfileInfoService(defaultUserProfileInfoService: DefaultUserProfileInfoService): UserProfileInfoService

}
