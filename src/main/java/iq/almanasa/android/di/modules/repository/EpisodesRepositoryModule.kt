/*
 * Builds the list form of the season date mapper; @Binds can only expose an existing binding under
 * another type, so creating a new wrapper object needs a @Provides body.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.seriesdetails.remote.dto.SeasonDateDto
import iq.almanasa.android.data.seriesdetails.remote.mapper.SeasonDateDtoToSeasonDateMapper
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.mapper.ListMapper
import iq.almanasa.android.domain.seriesdetails.model.SeasonDate
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object EpisodesRepositoryModule {
    @Provides
    @Singleton
    fun bindSeasonDateDtoToSeasonDateDtoListMapper(seasonDateDtoToSeasonDateDtoListMapper: SeasonDateDtoToSeasonDateMapper): BaseMapper<List<SeasonDateDto>, List<SeasonDate>> {
        // Runs once because of @Singleton, so every consumer of the list mapper shares this one
        // ListMapper.
        return ListMapper(seasonDateDtoToSeasonDateDtoListMapper)
    }
}
