package iq.almanasa.android.domain.epom.usecases.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.explore.repository.ExploreRepository;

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
public final class DefaultGetEpomUseCase_Factory implements Factory<DefaultGetEpomUseCase> {
  private final Provider<ExploreRepository> epomRepositoryProvider;

  public DefaultGetEpomUseCase_Factory(Provider<ExploreRepository> epomRepositoryProvider) {
    this.epomRepositoryProvider = epomRepositoryProvider;
  }

  @Override
  public DefaultGetEpomUseCase get() {
    return newInstance(epomRepositoryProvider.get());
  }

  public static DefaultGetEpomUseCase_Factory create(
      Provider<ExploreRepository> epomRepositoryProvider) {
    return new DefaultGetEpomUseCase_Factory(epomRepositoryProvider);
  }

  public static DefaultGetEpomUseCase newInstance(ExploreRepository epomRepository) {
    return new DefaultGetEpomUseCase(epomRepository);
  }
}
