/*
 * Supplies list versions of five explore mappers by wrapping each single-item mapper in
 * ListMapper. It also provides a CoroutineScope tagged with the IoDispatcher qualifier. Each list
 * mapper is a @Singleton, so it is built once and shared. Its inner mapper comes from the concrete
 * mapper class, not from the BaseMapper key bound in ExploreRepositoryInterface.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.explore.remote.dto.ExploreDto
import iq.almanasa.android.data.explore.remote.dto.GenreDto
import iq.almanasa.android.data.explore.remote.dto.LanguageDto
import iq.almanasa.android.data.explore.remote.dto.StreamDto
import iq.almanasa.android.data.explore.remote.dto.SubtitlesDto
import iq.almanasa.android.data.explore.remote.mapper.ExploreDtoToExploreMapper
import iq.almanasa.android.data.explore.remote.mapper.ExploreGenreDtoToExploreGenreMapper
import iq.almanasa.android.data.explore.remote.mapper.LanguageDtoToLanguageMapper
import iq.almanasa.android.data.explore.remote.mapper.StreamDtoToStreamMapper
import iq.almanasa.android.data.explore.remote.mapper.SubtitlesDtoToSubtitlesMapper
import iq.almanasa.android.di.qualifiers.IoDispatcher
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.explore.model.Genre
import iq.almanasa.android.domain.explore.model.Language
import iq.almanasa.android.domain.explore.model.Stream
import iq.almanasa.android.domain.explore.model.Subtitles
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.mapper.ListMapper
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object ExploreRepositoryModule {

    @Provides
    @Singleton
    fun bindLanguageDtoToLanguageListMapper(languageDtoToLanguageMapper: LanguageDtoToLanguageMapper): BaseMapper<List<LanguageDto>, List<Language>> {
        return ListMapper(languageDtoToLanguageMapper)
    }


    @Provides
    @Singleton
    fun provideExploreDtoToExploreListMapper(exploreDtoToExploreMapper: ExploreDtoToExploreMapper): BaseMapper<List<ExploreDto>, List<Explore>> {
        return ListMapper(exploreDtoToExploreMapper)
    }

    @Provides
    @Singleton
    fun bindSubtitlesDtoToSubtitlesListMapper(subtitlesDtoToSubtitlesMapper: SubtitlesDtoToSubtitlesMapper): BaseMapper<List<SubtitlesDto>, List<Subtitles>> {
        return ListMapper(subtitlesDtoToSubtitlesMapper)
    }

    @Provides
    @Singleton
    fun provideGenreDtoToGenreListMapper(exploreGenreDtoToExploreGenreMapper: ExploreGenreDtoToExploreGenreMapper): BaseMapper<List<GenreDto>, List<Genre>> {
        return ListMapper(exploreGenreDtoToExploreGenreMapper)
    }

    @Provides
    @Singleton
    fun provideStreamDtoToStreamListMapper(streamDtoToStreamMapper: StreamDtoToStreamMapper): BaseMapper<List<StreamDto>, List<Stream>> {
        return ListMapper(streamDtoToStreamMapper)
    }


    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


}
