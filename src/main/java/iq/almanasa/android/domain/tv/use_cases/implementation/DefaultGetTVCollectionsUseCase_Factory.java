/*
 * Supplies DefaultGetTVCollectionsUseCase objects to Dagger, each built around a TVRepository
 * taken from a provider. get() asks the provider for a repository and passes it to newInstance,
 * which calls the constructor. create() wraps a given provider in a new factory.
 */
package iq.almanasa.android.domain.tv.use_cases.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.tv.repository.TVRepository;

import javax.inject.Provider;

/**
 * The empty scope metadata means the binding is unscoped, and the factory keeps no instance, so
 * each get() call builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultGetTVCollectionsUseCase_Factory implements Factory<DefaultGetTVCollectionsUseCase> {
  private final Provider<TVRepository> streamRepositoryProvider;

  public DefaultGetTVCollectionsUseCase_Factory(Provider<TVRepository> streamRepositoryProvider) {
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public DefaultGetTVCollectionsUseCase get() {
    return newInstance(streamRepositoryProvider.get());
  }

  public static DefaultGetTVCollectionsUseCase_Factory create(
      Provider<TVRepository> streamRepositoryProvider) {
    return new DefaultGetTVCollectionsUseCase_Factory(streamRepositoryProvider);
  }

  public static DefaultGetTVCollectionsUseCase newInstance(TVRepository streamRepository) {
    return new DefaultGetTVCollectionsUseCase(streamRepository);
  }
}
