/*
 * Binds SettingsUseCases to DefaultSettingsUseCases in the application component; the singleton
 * scope means every injection site, ViewModels included, shares one settings use-case instance.
 */
package iq.almanasa.android.di.modules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import iq.almanasa.android.domain.settings.use_cases.DefaultSettingsUseCases
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SingletonUseCasesModule {

    @Binds
    @Singleton
    fun bindDefaultGetSettingsUseCase(
        defaultSettingsUseCases: DefaultSettingsUseCases
    ): SettingsUseCases
}
