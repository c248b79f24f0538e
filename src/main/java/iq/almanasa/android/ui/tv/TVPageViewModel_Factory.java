/*
 * Builds TVPageViewModel instances for the dependency graph. The constructor stores two providers,
 * and get() pulls a value from each and passes both to newInstance, which calls the view-model
 * constructor. create() is the static way to build the factory, and newInstance can be called
 * directly when both dependencies are already in hand.
 */
package iq.almanasa.android.ui.tv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.tv.use_cases.contract.GetTVCollectionsUseCase;
import iq.almanasa.android.utils.SessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TVPageViewModel_Factory implements Factory<TVPageViewModel> {
  /**
   * Supplies the GetTVCollectionsUseCase, which becomes the view model's first constructor
   * argument even though the field is named after streams.
   */
  private final Provider<GetTVCollectionsUseCase> getStreamCollectionsUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TVPageViewModel_Factory(
      Provider<GetTVCollectionsUseCase> getStreamCollectionsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.getStreamCollectionsUseCaseProvider = getStreamCollectionsUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TVPageViewModel get() {
    // Both providers are asked again on every call, so their own scoping decides whether view
    // models share the use case or the session manager.
    return newInstance(getStreamCollectionsUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static TVPageViewModel_Factory create(
      Provider<GetTVCollectionsUseCase> getStreamCollectionsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TVPageViewModel_Factory(getStreamCollectionsUseCaseProvider, sessionManagerProvider);
  }

  public static TVPageViewModel newInstance(GetTVCollectionsUseCase getStreamCollectionsUseCase,
      SessionManager sessionManager) {
    return new TVPageViewModel(getStreamCollectionsUseCase, sessionManager);
  }
}
