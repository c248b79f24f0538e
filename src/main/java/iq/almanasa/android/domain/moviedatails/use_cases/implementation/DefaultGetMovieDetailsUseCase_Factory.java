package iq.almanasa.android.domain.moviedatails.use_cases.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.moviedatails.repository.MovieDetailsRepository;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultGetMovieDetailsUseCase_Factory implements Factory<DefaultGetMovieDetailsUseCase> {
  private final Provider<MovieDetailsRepository> movieDetailsRepositoryProvider;

  public DefaultGetMovieDetailsUseCase_Factory(
      Provider<MovieDetailsRepository> movieDetailsRepositoryProvider) {
    this.movieDetailsRepositoryProvider = movieDetailsRepositoryProvider;
  }

  @Override
  public DefaultGetMovieDetailsUseCase get() {
    return newInstance(movieDetailsRepositoryProvider.get());
  }

  public static DefaultGetMovieDetailsUseCase_Factory create(
      Provider<MovieDetailsRepository> movieDetailsRepositoryProvider) {
    return new DefaultGetMovieDetailsUseCase_Factory(movieDetailsRepositoryProvider);
  }

  public static DefaultGetMovieDetailsUseCase newInstance(
      MovieDetailsRepository movieDetailsRepository) {
    return new DefaultGetMovieDetailsUseCase(movieDetailsRepository);
  }
}
