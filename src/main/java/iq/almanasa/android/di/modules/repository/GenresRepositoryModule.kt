/*
 * Wraps the two genre mappers into list mappers, one yielding Genre and one yielding ImagedGenre.
 */
package iq.almanasa.android.di.modules.repository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.genres.remote.dto.GenreDto
import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.domain.genres.model.ImagedGenre
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.mapper.ListMapper
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GenresRepositoryModule {
    @Provides
    @Singleton
    fun provideGenreDtoToGenreListMapper(genreDtoToGenreMapper: BaseMapper<GenreDto, Genre>): BaseMapper<List<GenreDto>, List<Genre>> {
        return ListMapper(genreDtoToGenreMapper)
    }

    @Provides
    @Singleton
    fun provideGenreDtoToImagedGenreListMapper(genreDtoToImagedGenreMapper: BaseMapper<GenreDto, ImagedGenre>): BaseMapper<List<GenreDto>, List<ImagedGenre>> {
        return ListMapper(genreDtoToImagedGenreMapper)
    }

}
