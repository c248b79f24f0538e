/*
 * Binds the episode service, the episode repository and the season date mapper to their interfaces
 * for the singleton component, caching one instance per interface key.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.seriesdetails.remote.dto.SeasonDateDto
import iq.almanasa.android.data.seriesdetails.remote.mapper.SeasonDateDtoToSeasonDateMapper
import iq.almanasa.android.data.seriesdetails.remote.service.DefaultEpisodeService
import iq.almanasa.android.data.seriesdetails.remote.service.EpisodeService
import iq.almanasa.android.data.seriesdetails.repository.DefaultEpisodeRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.seriesdetails.model.SeasonDate
import iq.almanasa.android.domain.seriesdetails.repository.EpisodeRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EpisodesRepositoryInterface {
    @Binds
    @Singleton
    fun bindDefaultEpisodeService(defaultEpisodeService: DefaultEpisodeService): EpisodeService


    @Binds
    @Singleton
    fun bindDefaultEpisodeRepository(defaultEpisodeRepository: DefaultEpisodeRepository): EpisodeRepository

    /**
     * EpisodesRepositoryModule wraps this same mapper class into a list mapper, but it injects the
     * concrete class rather than this BaseMapper key.
     */
    @Binds
    @Singleton
    fun bindSeasonDateDtoToSeasonDateDtoMapper(seasonDateDtoToSeasonDateDtoMapper: SeasonDateDtoToSeasonDateMapper): BaseMapper<SeasonDateDto, SeasonDate>
}
