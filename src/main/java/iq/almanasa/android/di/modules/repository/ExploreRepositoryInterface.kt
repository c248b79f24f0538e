/*
 * Maps the explore feature's service, its repository and ten DTO-to-domain mappers onto the
 * interfaces that other classes inject, all within the application-wide singleton component. Every
 * method is an abstract @Binds, so no code runs here. Dagger builds the parameter type through its
 * own binding and exposes it under the return type. Mapper consumers look these up by the exact
 * BaseMapper<Dto, Model> pair. ExploreRepositoryModule adds list versions of five of these
 * mappers, but it injects the concrete mapper classes rather than these interface keys.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.explore.remote.dto.ExploreDto
import iq.almanasa.android.data.explore.remote.dto.ExploreResultListDto
import iq.almanasa.android.data.explore.remote.dto.GenreDto
import iq.almanasa.android.data.explore.remote.dto.IntroSkipDto
import iq.almanasa.android.data.explore.remote.dto.LanguageDto
import iq.almanasa.android.data.explore.remote.dto.OriginalLanguageDto
import iq.almanasa.android.data.explore.remote.dto.OutroSkipDto
import iq.almanasa.android.data.explore.remote.dto.StreamDto
import iq.almanasa.android.data.explore.remote.dto.SubtitlesDto
import iq.almanasa.android.data.explore.remote.dto.VideoProductionDto
import iq.almanasa.android.data.explore.remote.mapper.ExploreDtoToExploreMapper
import iq.almanasa.android.data.explore.remote.mapper.ExploreGenreDtoToExploreGenreMapper
import iq.almanasa.android.data.explore.remote.mapper.ExploreResultDtoToExploreResultMapper
import iq.almanasa.android.data.explore.remote.mapper.IntroSkipDtoToIntroSkipMapper
import iq.almanasa.android.data.explore.remote.mapper.LanguageDtoToLanguageMapper
import iq.almanasa.android.data.explore.remote.mapper.OriginalLanguageDtoToOriginalLanguageMapper
import iq.almanasa.android.data.explore.remote.mapper.OutroSkipDtoToOutroSkipMapper
import iq.almanasa.android.data.explore.remote.mapper.StreamDtoToStreamMapper
import iq.almanasa.android.data.explore.remote.mapper.SubtitlesDtoToSubtitlesMapper
import iq.almanasa.android.data.explore.remote.mapper.VideoProductionDtoToVideoProductionMapper
import iq.almanasa.android.data.explore.remote.service.DefaultExploreService
import iq.almanasa.android.data.explore.remote.service.ExploreService
import iq.almanasa.android.data.explore.repository.DefaultExploreRepository
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.explore.model.ExploreResult
import iq.almanasa.android.domain.explore.model.Genre
import iq.almanasa.android.domain.explore.model.IntroSkip
import iq.almanasa.android.domain.explore.model.Language
import iq.almanasa.android.domain.explore.model.OriginalLanguage
import iq.almanasa.android.domain.explore.model.OutroSkip
import iq.almanasa.android.domain.explore.model.Stream
import iq.almanasa.android.domain.explore.model.Subtitles
import iq.almanasa.android.domain.explore.model.VideoProduction
import iq.almanasa.android.domain.explore.repository.ExploreRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ExploreRepositoryInterface {

    @Binds
    @Singleton
    fun bindDefaultExploreService(defaultExploreService: DefaultExploreService): ExploreService

    @Binds
    @Singleton
    fun bindDefaultExploreRepository(defaultExploreRepository: DefaultExploreRepository): ExploreRepository

    @Binds
    @Singleton
    fun bindLanguageDtoToLanguageMapper(languageDtoToLanguageMapper: LanguageDtoToLanguageMapper): BaseMapper<LanguageDto, Language>

    @Binds
    @Singleton
    fun bindExploreDtoToExploreMapper(exploreDtoToExploreMapper: ExploreDtoToExploreMapper): BaseMapper<ExploreDto, Explore>

    @Binds
    @Singleton
    fun bindSubtitlesDtoToSubtitlesMapper(subtitlesDtoToSubtitlesMapper: SubtitlesDtoToSubtitlesMapper): BaseMapper<SubtitlesDto, Subtitles>

    /**
     * GenreDto and Genre here come from the explore packages, not the genres packages used by
     * GenresRepositoryInterface. Because of that, the two genre mapper bindings have different
     * keys and do not clash.
     */
    @Binds
    @Singleton
    fun bindExploreGenreDtoToExploreGenreMapper(exploreGenreDtoToExploreGenreMapper: ExploreGenreDtoToExploreGenreMapper): BaseMapper<GenreDto, Genre>

    @Binds
    @Singleton
    fun bindStreamDtoToStreamMapper(streamDtoToStreamMapper: StreamDtoToStreamMapper): BaseMapper<StreamDto, Stream>

    @Binds
    @Singleton
    fun bindVideoProductionDtoToVideoProductionMapper(videoProductionDtoToVideoProductionMapper: VideoProductionDtoToVideoProductionMapper): BaseMapper<VideoProductionDto, VideoProduction>

    /**
     * OriginalLanguageDto has its own mapper, separate from the LanguageDto one. The two bindings
     * stay separate keys only as long as their DTO or model types differ.
     */
    @Binds
    @Singleton
    fun bindOriginalLanguageDtoToOriginalLanguageMapper(originalLanguageDtoToOriginalLanguageMapper: OriginalLanguageDtoToOriginalLanguageMapper): BaseMapper<OriginalLanguageDto, OriginalLanguage>

    /**
     * The intro and outro skip mappers are bound separately because each BaseMapper key pairs a
     * different DTO type with a different domain type.
     */
    @Binds
    @Singleton
    fun bindIntroSkipDtoToIntroSkipMapper(introSkipDtoToIntroSkipMapper: IntroSkipDtoToIntroSkipMapper): BaseMapper<IntroSkipDto, IntroSkip>

    @Binds
    @Singleton
    fun bindOutroSkipDtoToOutroSkipMapper(outroSkipDtoToOutroSkipMapper: OutroSkipDtoToOutroSkipMapper): BaseMapper<OutroSkipDto, OutroSkip>

    /**
     * Unlike the other mappers, this one takes the list-shaped ExploreResultListDto as input and
     * returns a single ExploreResult. ExploreRepositoryModule gives it no ListMapper wrapper.
     */
    @Binds
    @Singleton
    fun bindExploreResultDtoToExploreResultMapper(exploreResultDtoToExploreResultMapper: ExploreResultDtoToExploreResultMapper): BaseMapper<ExploreResultListDto, ExploreResult>
}
