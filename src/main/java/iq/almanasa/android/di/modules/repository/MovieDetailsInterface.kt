/*
 * Maps the movie-details implementations onto the abstractions the rest of the app asks for: the
 * repository, the network service and six DTO-to-model mappers. Each method is abstract, so Dagger
 * generates the wiring at compile time and fails the build if an implementation cannot be
 * constructed. All bindings are @Singleton in SingletonComponent, so one instance per key lives as
 * long as the application. The list forms of the same mappers are provided separately in
 * MovieDetailsRepositoryModule.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.moviedatails.remote.dto.CastDto
import iq.almanasa.android.data.moviedatails.remote.dto.CrewDto
import iq.almanasa.android.data.moviedatails.remote.dto.GenreDto
import iq.almanasa.android.data.moviedatails.remote.dto.MovieDetailsDto
import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto
import iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto
import iq.almanasa.android.data.moviedatails.remote.mapper.CastDtoToCastMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.CrewDtoToCrewMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.GenreDtoToGenreMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.MovieDetailsDtoToMovieDetailsMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.ProductionsPreviewDtoToProductionsPreviewMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.SeasonInfoDtoToSeasonInfoMapper
import iq.almanasa.android.data.moviedatails.remote.service.DefaultMovieDetailsService
import iq.almanasa.android.data.moviedatails.remote.service.MovieDetailsService
import iq.almanasa.android.data.moviedatails.repository.DefaultMovieDetailsRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.domain.moviedatails.model.Crew
import iq.almanasa.android.domain.moviedatails.model.Genre
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.domain.moviedatails.repository.MovieDetailsRepository
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
interface MovieDetailsInterface {

    @Binds
    @Singleton
    fun bindDefaultMovieDetailsRepository(defaultMovieDetailsRepository: DefaultMovieDetailsRepository): MovieDetailsRepository

    @Binds
    @Singleton
    fun bindMovieDetailsDtoToMovieDetailsMapper(movieDetailsDtoToMovieDetailsMapper: MovieDetailsDtoToMovieDetailsMapper): BaseMapper<MovieDetailsDto, MovieDetails>

    /**
     * The scope belongs to the BaseMapper<CastDto, Cast> key only; code that asks for
     * CastDtoToCastMapper by its class, as MovieDetailsRepositoryModule does, does not get this
     * cached instance unless the class carries its own scope.
     */
    @Binds
    @Singleton
    fun bindCastDtoToCastMapper(castDtoToGenreMapper: CastDtoToCastMapper): BaseMapper<CastDto, Cast>

    @Binds
    @Singleton
    fun bindCrewDtoToCrewMapper(crewDtoToGenreMapper: CrewDtoToCrewMapper): BaseMapper<CrewDto, Crew>

    @Binds
    @Singleton
    fun bindGenreDtoToGenreMapper(genreDtoToGenreMapper: GenreDtoToGenreMapper): BaseMapper<GenreDto, Genre>

    @Binds
    @Singleton
    fun bindSeasonInfoDtoToSeasonInfoMapper(seasonInfoDtoToSeasonInfoMapper: SeasonInfoDtoToSeasonInfoMapper): BaseMapper<SeasonInfoDto, SeasonInfo>

    @Binds
    @Singleton
    fun bindProductionsPreviewDtoToProductionsPreviewMapper(productionsPreviewDtoToProductionsPreviewMapper: ProductionsPreviewDtoToProductionsPreviewMapper): BaseMapper<ProductionsPreviewDto, ProductionsPreview>

    /**
     * To swap the service implementation, change only the parameter type here; callers that ask
     * for MovieDetailsService are untouched.
     */
    @Binds
    @Singleton
    fun bindMovieDetailsService(defaultMovieDetailsService: DefaultMovieDetailsService): MovieDetailsService

}
