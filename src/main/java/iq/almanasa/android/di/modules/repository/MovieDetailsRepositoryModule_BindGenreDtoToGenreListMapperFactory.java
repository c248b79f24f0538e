/*
 * Supplies a BaseMapper from a List of GenreDto to a List of Genre, taking both types from the
 * moviedatails packages. Each get() fetches a GenreDtoToGenreMapper from the stored Provider, has
 * MovieDetailsRepositoryModule.INSTANCE build the list form, and checks it for null.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.moviedatails.remote.dto.GenreDto;
import iq.almanasa.android.data.moviedatails.remote.mapper.GenreDtoToGenreMapper;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.moviedatails.model.Genre;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailsRepositoryModule_BindGenreDtoToGenreListMapperFactory implements Factory<BaseMapper<List<GenreDto>, List<Genre>>> {
  /**
   * Queried on each get(); its result goes straight into the module call.
   */
  private final Provider<GenreDtoToGenreMapper> genreDtoToGenreMapperProvider;

  public MovieDetailsRepositoryModule_BindGenreDtoToGenreListMapperFactory(
      Provider<GenreDtoToGenreMapper> genreDtoToGenreMapperProvider) {
    this.genreDtoToGenreMapperProvider = genreDtoToGenreMapperProvider;
  }

  @Override
  public BaseMapper<List<GenreDto>, List<Genre>> get() {
    return bindGenreDtoToGenreListMapper(genreDtoToGenreMapperProvider.get());
  }

  public static BaseMapper<List<GenreDto>, List<Genre>> bindGenreDtoToGenreListMapper(
      GenreDtoToGenreMapper genreDtoToGenreMapper) {
    // A null from the module turns into a NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(MovieDetailsRepositoryModule.INSTANCE.bindGenreDtoToGenreListMapper(genreDtoToGenreMapper));
  }

  public static MovieDetailsRepositoryModule_BindGenreDtoToGenreListMapperFactory create(
      Provider<GenreDtoToGenreMapper> genreDtoToGenreMapperProvider) {
    return new MovieDetailsRepositoryModule_BindGenreDtoToGenreListMapperFactory(genreDtoToGenreMapperProvider);
  }
}
