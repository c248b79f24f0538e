/*
 * Builds GenreDtoToImagedGenreMapper objects around a plain GenreDto-to-Genre mapper. The provider
 * given to create is kept and only queried in get. newInstance passes the mapper straight to the
 * target's constructor, so each get yields a new imaged-genre mapper.
 */
package iq.almanasa.android.data.genres.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.genres.remote.dto.GenreDto;
import iq.almanasa.android.domain.genres.model.Genre;
import iq.almanasa.android.domain.mapper.BaseMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenreDtoToImagedGenreMapper_Factory implements Factory<GenreDtoToImagedGenreMapper> {
  private final Provider<BaseMapper<GenreDto, Genre>> genreDtoToGenreMapperProvider;

  public GenreDtoToImagedGenreMapper_Factory(
      Provider<BaseMapper<GenreDto, Genre>> genreDtoToGenreMapperProvider) {
    this.genreDtoToGenreMapperProvider = genreDtoToGenreMapperProvider;
  }

  @Override
  public GenreDtoToImagedGenreMapper get() {
    // The inner mapper comes from the provider on each call. Whether successive imaged-genre
    // mappers share it depends on how that provider is scoped.
    return newInstance(genreDtoToGenreMapperProvider.get());
  }

  public static GenreDtoToImagedGenreMapper_Factory create(
      Provider<BaseMapper<GenreDto, Genre>> genreDtoToGenreMapperProvider) {
    return new GenreDtoToImagedGenreMapper_Factory(genreDtoToGenreMapperProvider);
  }

  public static GenreDtoToImagedGenreMapper newInstance(
      BaseMapper<GenreDto, Genre> genreDtoToGenreMapper) {
    return new GenreDtoToImagedGenreMapper(genreDtoToGenreMapper);
  }
}
