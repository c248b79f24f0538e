/*
 * Supplies a mapper from List<GenreDto> to List<Genre> for the genres package. It passes a
 * BaseMapper<GenreDto, Genre> from the stored provider to
 * GenresRepositoryModule.provideGenreDtoToGenreListMapper. The item mapper is fetched only in get,
 * and a null result from the module ends in an exception.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.genres.remote.dto.GenreDto;
import iq.almanasa.android.domain.genres.model.Genre;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GenresRepositoryModule_ProvideGenreDtoToGenreListMapperFactory implements Factory<BaseMapper<List<GenreDto>, List<Genre>>> {
  /**
   * Typed as the BaseMapper interface rather than a concrete mapper class, so whichever binding
   * supplies BaseMapper<GenreDto, Genre> decides the item mapper used.
   */
  private final Provider<BaseMapper<GenreDto, Genre>> genreDtoToGenreMapperProvider;

  public GenresRepositoryModule_ProvideGenreDtoToGenreListMapperFactory(
      Provider<BaseMapper<GenreDto, Genre>> genreDtoToGenreMapperProvider) {
    this.genreDtoToGenreMapperProvider = genreDtoToGenreMapperProvider;
  }

  /**
   * Reads the provider on every call and caches nothing, so each get asks the module again.
   */
  @Override
  public BaseMapper<List<GenreDto>, List<Genre>> get() {
    return provideGenreDtoToGenreListMapper(genreDtoToGenreMapperProvider.get());
  }

  public static GenresRepositoryModule_ProvideGenreDtoToGenreListMapperFactory create(
      javax.inject.Provider<BaseMapper<GenreDto, Genre>> genreDtoToGenreMapperProvider) {
    return new GenresRepositoryModule_ProvideGenreDtoToGenreListMapperFactory(genreDtoToGenreMapperProvider);
  }

  /**
   * Static form. It throws a NullPointerException through checkNotNullFromProvides if the module
   * method returns null.
   */
  public static BaseMapper<List<GenreDto>, List<Genre>> provideGenreDtoToGenreListMapper(
      BaseMapper<GenreDto, Genre> genreDtoToGenreMapper) {
    return Preconditions.checkNotNullFromProvides(GenresRepositoryModule.INSTANCE.provideGenreDtoToGenreListMapper(genreDtoToGenreMapper));
  }
}
