package iq.almanasa.android.domain.explore.use_cases.implementation;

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
public final class DefaultGetExploreUseCase_Factory implements Factory<DefaultGetExploreUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public DefaultGetExploreUseCase_Factory(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public DefaultGetExploreUseCase get() {
    return newInstance(exploreRepositoryProvider.get());
  }

  public static DefaultGetExploreUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new DefaultGetExploreUseCase_Factory(exploreRepositoryProvider);
  }

  public static DefaultGetExploreUseCase newInstance(ExploreRepository exploreRepository) {
    return new DefaultGetExploreUseCase(exploreRepository);
  }
}
