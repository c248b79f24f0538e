/*
 * Supplies a BaseMapper that turns a List of GenreDto into a List of ImagedGenre. Each get() first
 * asks the stored Provider for the single-item GenreDto-to-ImagedGenre mapper, then hands it to
 * GenresRepositoryModule.INSTANCE and returns the module's result only once it is known not to be
 * null.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.genres.remote.dto.GenreDto;
import iq.almanasa.android.domain.genres.model.ImagedGenre;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GenresRepositoryModule_ProvideGenreDtoToImagedGenreListMapperFactory implements Factory<BaseMapper<List<GenreDto>, List<ImagedGenre>>> {
  /**
   * Set once in the constructor and read on every get(). Nothing here caches what it returns, so
   * whether calls share one element mapper depends on that mapper's own binding.
   */
  private final Provider<BaseMapper<GenreDto, ImagedGenre>> genreDtoToImagedGenreMapperProvider;

  public GenresRepositoryModule_ProvideGenreDtoToImagedGenreListMapperFactory(
      Provider<BaseMapper<GenreDto, ImagedGenre>> genreDtoToImagedGenreMapperProvider) {
    this.genreDtoToImagedGenreMapperProvider = genreDtoToImagedGenreMapperProvider;
  }

  @Override
  public BaseMapper<List<GenreDto>, List<ImagedGenre>> get() {
    // The provider is queried before the module runs, so if supplying the element mapper throws,
    // the module method is never reached.
    return provideGenreDtoToImagedGenreListMapper(genreDtoToImagedGenreMapperProvider.get());
  }

  public static GenresRepositoryModule_ProvideGenreDtoToImagedGenreListMapperFactory create(
      Provider<BaseMapper<GenreDto, ImagedGenre>> genreDtoToImagedGenreMapperProvider) {
    return new GenresRepositoryModule_ProvideGenreDtoToImagedGenreListMapperFactory(genreDtoToImagedGenreMapperProvider);
  }

  public static BaseMapper<List<GenreDto>, List<ImagedGenre>> provideGenreDtoToImagedGenreListMapper(
      BaseMapper<GenreDto, ImagedGenre> genreDtoToImagedGenreMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null mapper never enters the graph.
    return Preconditions.checkNotNullFromProvides(GenresRepositoryModule.INSTANCE.provideGenreDtoToImagedGenreListMapper(genreDtoToImagedGenreMapper));
  }
}
