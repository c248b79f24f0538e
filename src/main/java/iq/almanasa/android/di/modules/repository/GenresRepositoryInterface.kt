/*
 * Binds the genres repository, the genres service and two genre mappers for the singleton
 * component. Both mappers take the genres-package GenreDto, so Dagger tells them apart only by
 * output type, Genre or ImagedGenre.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.genres.remote.dto.GenreDto
import iq.almanasa.android.data.genres.remote.mapper.GenreDtoToGenreMapper
import iq.almanasa.android.data.genres.remote.mapper.GenreDtoToImagedGenreMapper
import iq.almanasa.android.data.genres.remote.service.DefaultGenresService
import iq.almanasa.android.data.genres.remote.service.GenresService
import iq.almanasa.android.data.genres.repository.DefaultGenresRepository
import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.domain.genres.model.ImagedGenre
import iq.almanasa.android.domain.genres.repository.GenresRepository
import iq.almanasa.android.domain.mapper.BaseMapper
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GenresRepositoryInterface {

    @Binds
    @Singleton
    fun bindDefaultGenresRepository(defaultGenresRepository: DefaultGenresRepository): GenresRepository

    @Binds
    @Singleton
    fun bindDefaultGenresRemoteSource(defaultGenresRemoteSource: DefaultGenresService): GenresService

    @Binds
    @Singleton
    fun bindGenreDtoToGenreMapper(genreDtoToGenreMapper: GenreDtoToGenreMapper): BaseMapper<GenreDto, Genre>

    /**
     * GenresRepositoryModule injects this BaseMapper<GenreDto, ImagedGenre> key directly. Removing
     * this binding or changing its types breaks that module's list mapper as well as any direct
     * users.
     */
    @Binds
    @Singleton
    fun bindGenreDtoToImagedGenreMapper(genreDtoToGenreMapper: GenreDtoToImagedGenreMapper): BaseMapper<GenreDto, ImagedGenre>
}
