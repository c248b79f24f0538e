/*
 * Supplies a mapper from List<GenreDto> to List<Genre> for the explore package. It passes an
 * ExploreGenreDtoToExploreGenreMapper from the stored provider to
 * ExploreRepositoryModule.provideGenreDtoToGenreListMapper. The item mapper is fetched only inside
 * get, and a null result from the module raises an exception rather than reaching callers.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.explore.remote.dto.GenreDto;
import iq.almanasa.android.data.explore.remote.mapper.ExploreGenreDtoToExploreGenreMapper;
import iq.almanasa.android.domain.explore.model.Genre;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExploreRepositoryModule_ProvideGenreDtoToGenreListMapperFactory implements Factory<BaseMapper<List<GenreDto>, List<Genre>>> {
  /**
   * Yields the ExploreGenreDtoToExploreGenreMapper that the module method receives as its single
   * input.
   */
  private final Provider<ExploreGenreDtoToExploreGenreMapper> exploreGenreDtoToExploreGenreMapperProvider;

  public ExploreRepositoryModule_ProvideGenreDtoToGenreListMapperFactory(
      Provider<ExploreGenreDtoToExploreGenreMapper> exploreGenreDtoToExploreGenreMapperProvider) {
    this.exploreGenreDtoToExploreGenreMapperProvider = exploreGenreDtoToExploreGenreMapperProvider;
  }

  /**
   * Reads the provider on every call and keeps no result, so repeated calls ask the module again.
   */
  @Override
  public BaseMapper<List<GenreDto>, List<Genre>> get() {
    return provideGenreDtoToGenreListMapper(exploreGenreDtoToExploreGenreMapperProvider.get());
  }

  public static ExploreRepositoryModule_ProvideGenreDtoToGenreListMapperFactory create(
      javax.inject.Provider<ExploreGenreDtoToExploreGenreMapper> exploreGenreDtoToExploreGenreMapperProvider) {
    return new ExploreRepositoryModule_ProvideGenreDtoToGenreListMapperFactory(exploreGenreDtoToExploreGenreMapperProvider);
  }

  /**
   * Direct static entry. It throws a NullPointerException through checkNotNullFromProvides if the
   * module returns null, and otherwise returns the mapper untouched.
   */
  public static BaseMapper<List<GenreDto>, List<Genre>> provideGenreDtoToGenreListMapper(
      ExploreGenreDtoToExploreGenreMapper exploreGenreDtoToExploreGenreMapper) {
    return Preconditions.checkNotNullFromProvides(ExploreRepositoryModule.INSTANCE.provideGenreDtoToGenreListMapper(exploreGenreDtoToExploreGenreMapper));
  }
}
