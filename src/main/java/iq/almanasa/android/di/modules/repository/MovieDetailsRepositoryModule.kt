/*
 * Provides the list-level mappers for movie-details data. Each method wraps one single-item mapper
 * in a ListMapper and exposes it as a BaseMapper from a list of DTOs to a list of domain models.
 * There are five such bindings: season info, cast, crew, genre and productions preview. They sit
 * in an object module because @Provides methods need bodies, whereas the single-item bindings in
 * MovieDetailsInterface are abstract @Binds.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.moviedatails.remote.dto.CastDto
import iq.almanasa.android.data.moviedatails.remote.dto.CrewDto
import iq.almanasa.android.data.moviedatails.remote.dto.GenreDto
import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto
import iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto
import iq.almanasa.android.data.moviedatails.remote.mapper.CastDtoToCastMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.CrewDtoToCrewMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.GenreDtoToGenreMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.ProductionsPreviewDtoToProductionsPreviewMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.SeasonInfoDtoToSeasonInfoMapper
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.mapper.ListMapper
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.domain.moviedatails.model.Crew
import iq.almanasa.android.domain.moviedatails.model.Genre
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object MovieDetailsRepositoryModule {

    @Provides
    @Singleton
    fun bindSeasonInfoDtoToSeasonInfoListMapper(
        seasonInfoDtoToSeasonInfoMapper: SeasonInfoDtoToSeasonInfoMapper
    ): BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>> =
        ListMapper(seasonInfoDtoToSeasonInfoMapper)


    /**
     * Takes the concrete CastDtoToCastMapper, not the BaseMapper<CastDto, Cast> bound in
     * MovieDetailsInterface, so that binding's scope does not decide which instance is wrapped
     * here.
     */
    @Provides
    @Singleton
    fun bindCastDtoToCastListMapper(
        castDtoToGenreMapper: CastDtoToCastMapper
    ): BaseMapper<List<CastDto>, List<Cast>> =
        ListMapper(castDtoToGenreMapper)

    @Provides
    @Singleton
    fun bindCrewDtoToCrewListMapper(
        crewDtoToGenreMapper: CrewDtoToCrewMapper
    ): BaseMapper<List<CrewDto>, List<Crew>> =
        ListMapper(crewDtoToGenreMapper)

    @Provides
    @Singleton
    fun bindGenreDtoToGenreListMapper(
        genreDtoToGenreMapper: GenreDtoToGenreMapper
    ): BaseMapper<List<GenreDto>, List<Genre>> =
        ListMapper(genreDtoToGenreMapper)

    @Provides
    @Singleton
    fun bindProductionsPreviewDtoToProductionsPreviewListMapper(
        productionsPreviewDtoToProductionsPreviewMapper: ProductionsPreviewDtoToProductionsPreviewMapper
    ): BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>> =
        ListMapper(productionsPreviewDtoToProductionsPreviewMapper)

}
