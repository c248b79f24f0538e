/*
 * Builds DefaultMovieDetailsRepository objects by combining a MovieDetailsService, a
 * CoroutineContext and a mapper from MovieDetailsDto to MovieDetails, each taken from its own
 * provider. The qualifier metadata records that the CoroutineContext dependency is the one bound
 * under the IOCoroutineContext qualifier, so the repository receives that qualified binding rather
 * than an unqualified context. Callers get the factory from create and call get once per instance.
 * No scope is recorded and nothing is cached, so each get builds a new repository.
 */
package iq.almanasa.android.data.moviedatails.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.moviedatails.remote.dto.MovieDetailsDto;
import iq.almanasa.android.data.moviedatails.remote.service.MovieDetailsService;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.moviedatails.model.MovieDetails;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("iq.almanasa.android.di.qualifiers.IOCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultMovieDetailsRepository_Factory implements Factory<DefaultMovieDetailsRepository> {
  private final Provider<MovieDetailsService> movieDetailsServiceProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  // The provider is keyed by the full generic type, so only a binding for BaseMapper from
  // MovieDetailsDto to MovieDetails satisfies it.
  private final Provider<BaseMapper<MovieDetailsDto, MovieDetails>> movieMapperProvider;

  public DefaultMovieDetailsRepository_Factory(
      Provider<MovieDetailsService> movieDetailsServiceProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BaseMapper<MovieDetailsDto, MovieDetails>> movieMapperProvider) {
    this.movieDetailsServiceProvider = movieDetailsServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.movieMapperProvider = movieMapperProvider;
  }

  @Override
  public DefaultMovieDetailsRepository get() {
    // Dependencies are fetched in constructor order on every call. If one provider throws, the
    // later ones are not asked and no repository is built.
    return newInstance(movieDetailsServiceProvider.get(), coroutineContextProvider.get(), movieMapperProvider.get());
  }

  public static DefaultMovieDetailsRepository_Factory create(
      Provider<MovieDetailsService> movieDetailsServiceProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BaseMapper<MovieDetailsDto, MovieDetails>> movieMapperProvider) {
    return new DefaultMovieDetailsRepository_Factory(movieDetailsServiceProvider, coroutineContextProvider, movieMapperProvider);
  }

  public static DefaultMovieDetailsRepository newInstance(MovieDetailsService movieDetailsService,
      CoroutineContext coroutineContext, BaseMapper<MovieDetailsDto, MovieDetails> movieMapper) {
    return new DefaultMovieDetailsRepository(movieDetailsService, coroutineContext, movieMapper);
  }
}
