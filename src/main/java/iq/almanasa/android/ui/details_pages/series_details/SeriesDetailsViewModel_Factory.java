/*
 * Creates SeriesDetailsViewModel objects from one dependency. get() asks the provider for a
 * GetEpisodeUseCase on each call and hands it to newInstance, which invokes the constructor.
 * create() only stores the provider, so no use case is resolved before get() runs.
 */
package iq.almanasa.android.ui.details_pages.series_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.seriesdetails.use_cases.contract.GetEpisodeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesDetailsViewModel_Factory implements Factory<SeriesDetailsViewModel> {
  /**
   * Queried on every get(). Sharing of the use case depends on the provider's scope, not on this
   * factory.
   */
  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  public SeriesDetailsViewModel_Factory(Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
  }

  @Override
  public SeriesDetailsViewModel get() {
    return newInstance(getEpisodeUseCaseProvider.get());
  }

  public static SeriesDetailsViewModel_Factory create(
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {
    return new SeriesDetailsViewModel_Factory(getEpisodeUseCaseProvider);
  }

  /**
   * Constructs the view model from a use case the caller already holds, without a provider.
   */
  public static SeriesDetailsViewModel newInstance(GetEpisodeUseCase getEpisodeUseCase) {
    return new SeriesDetailsViewModel(getEpisodeUseCase);
  }
}
