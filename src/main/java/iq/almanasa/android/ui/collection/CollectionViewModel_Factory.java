/*
 * Creates CollectionViewModel objects on request from the injection graph. get() asks each of the
 * two providers for a value on every call and passes both to newInstance, which calls the
 * constructor. create() only stores the providers, so no use case or SavedStateHandle is fetched
 * until get() runs.
 */
package iq.almanasa.android.ui.collection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.media.use_cases.contract.GetCollectionMediaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  /**
   * Queried on every get(). The factory keeps no instance, so whether callers share one use case
   * depends on how this provider is scoped.
   */
  private final Provider<GetCollectionMediaUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CollectionViewModel_Factory(
      Provider<GetCollectionMediaUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CollectionViewModel get() {
    // The arguments must stay in constructor order, use case first and saved state handle second.
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CollectionViewModel_Factory create(
      Provider<GetCollectionMediaUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CollectionViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static CollectionViewModel newInstance(GetCollectionMediaUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new CollectionViewModel(useCase, savedStateHandle);
  }
}
