package iq.almanasa.android.domain.collections.use_cases.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.collections.repository.CollectionsRepository;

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
public final class DefaultGetVodHomeCollectionsUseCase_Factory implements Factory<DefaultGetVodHomeCollectionsUseCase> {
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public DefaultGetVodHomeCollectionsUseCase_Factory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public DefaultGetVodHomeCollectionsUseCase get() {
    return newInstance(collectionsRepositoryProvider.get());
  }

  public static DefaultGetVodHomeCollectionsUseCase_Factory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new DefaultGetVodHomeCollectionsUseCase_Factory(collectionsRepositoryProvider);
  }

  public static DefaultGetVodHomeCollectionsUseCase newInstance(
      CollectionsRepository collectionsRepository) {
    return new DefaultGetVodHomeCollectionsUseCase(collectionsRepository);
  }
}
