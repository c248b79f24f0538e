/*
 * Creates MovieDetailViewModel objects from a single dependency. On each get(), the factory asks
 * its provider for a GetMovieDetailsUseCase and passes it to newInstance, which calls the
 * constructor. create() only stores the provider, so no use case is fetched before get() runs.
 */
package iq.almanasa.android.ui.details_pages.movie_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.moviedatails.use_cases.contract.GetMovieDetailsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailViewModel_Factory implements Factory<MovieDetailViewModel> {
  /**
   * No caching happens here, so reuse of one use case across view models depends on this
   * provider's scope.
   */
  private final Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider;

  public MovieDetailViewModel_Factory(
      Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider) {
    this.getMovieDetailsUseCaseProvider = getMovieDetailsUseCaseProvider;
  }

  @Override
  public MovieDetailViewModel get() {
    return newInstance(getMovieDetailsUseCaseProvider.get());
  }

  public static MovieDetailViewModel_Factory create(
      Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider) {
    return new MovieDetailViewModel_Factory(getMovieDetailsUseCaseProvider);
  }

  /**
   * Builds the view model directly from a use case the caller already holds, skipping the
   * provider.
   */
  public static MovieDetailViewModel newInstance(GetMovieDetailsUseCase getMovieDetailsUseCase) {
    return new MovieDetailViewModel(getMovieDetailsUseCase);
  }
}
