/*
 * Creates AdsViewModel instances by asking the stored provider for a GetEpomUseCase on each get()
 * and passing it through newInstance to the constructor. create() builds the factory from that
 * provider.
 */
package iq.almanasa.android.ui.tv.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.epom.usecases.contract.GetEpomUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  private final Provider<GetEpomUseCase> getEpomUseCaseProvider;

  public AdsViewModel_Factory(Provider<GetEpomUseCase> getEpomUseCaseProvider) {
    this.getEpomUseCaseProvider = getEpomUseCaseProvider;
  }

  @Override
  public AdsViewModel get() {
    // A new AdsViewModel is built on every call, and the use case's scoping decides whether
    // instances share it.
    return newInstance(getEpomUseCaseProvider.get());
  }

  public static AdsViewModel_Factory create(Provider<GetEpomUseCase> getEpomUseCaseProvider) {
    return new AdsViewModel_Factory(getEpomUseCaseProvider);
  }

  public static AdsViewModel newInstance(GetEpomUseCase getEpomUseCase) {
    return new AdsViewModel(getEpomUseCase);
  }
}
