/*
 * Provides a BaseMapper from a List of CastDto to a List of Cast for the movie-details repository
 * bindings. On each get(), the stored Provider yields a CastDtoToCastMapper,
 * MovieDetailsRepositoryModule.INSTANCE wraps it into the list mapper, and a null result is
 * rejected.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.moviedatails.remote.dto.CastDto;
import iq.almanasa.android.data.moviedatails.remote.mapper.CastDtoToCastMapper;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.moviedatails.model.Cast;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailsRepositoryModule_BindCastDtoToCastListMapperFactory implements Factory<BaseMapper<List<CastDto>, List<Cast>>> {
  /**
   * Supplies the CastDtoToCastMapper handed to the module. It is asked once per get() call, so
   * three calls mean three requests.
   */
  private final Provider<CastDtoToCastMapper> castDtoToGenreMapperProvider;

  public MovieDetailsRepositoryModule_BindCastDtoToCastListMapperFactory(
      Provider<CastDtoToCastMapper> castDtoToGenreMapperProvider) {
    this.castDtoToGenreMapperProvider = castDtoToGenreMapperProvider;
  }

  @Override
  public BaseMapper<List<CastDto>, List<Cast>> get() {
    return bindCastDtoToCastListMapper(castDtoToGenreMapperProvider.get());
  }

  /**
   * Static so a caller that already holds a CastDtoToCastMapper can build the list mapper without
   * going through a Provider. The same null check still applies.
   */
  public static BaseMapper<List<CastDto>, List<Cast>> bindCastDtoToCastListMapper(
      CastDtoToCastMapper castDtoToGenreMapper) {
    return Preconditions.checkNotNullFromProvides(MovieDetailsRepositoryModule.INSTANCE.bindCastDtoToCastListMapper(castDtoToGenreMapper));
  }

  /**
   * Only stores the provider; it is not called until get() runs.
   */
  public static MovieDetailsRepositoryModule_BindCastDtoToCastListMapperFactory create(
      Provider<CastDtoToCastMapper> castDtoToGenreMapperProvider) {
    return new MovieDetailsRepositoryModule_BindCastDtoToCastListMapperFactory(castDtoToGenreMapperProvider);
  }
}
