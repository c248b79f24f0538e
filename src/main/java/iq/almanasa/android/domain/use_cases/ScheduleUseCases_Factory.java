/*
 * Builds ScheduleUseCases for Dagger from an AlmanasaRepository. get() takes a repository from the
 * provider each time it is called and forwards it to newInstance, which invokes the constructor.
 * create() builds a factory around a provider.
 */
package iq.almanasa.android.domain.use_cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.repository.AlmanasaRepository;

import javax.inject.Provider;

/**
 * Singleton here is metadata about the binding. The factory holds only the provider, so repeated
 * get() calls produce separate ScheduleUseCases objects.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduleUseCases_Factory implements Factory<ScheduleUseCases> {
  private final Provider<AlmanasaRepository> almanasaRepositoryProvider;

  public ScheduleUseCases_Factory(Provider<AlmanasaRepository> almanasaRepositoryProvider) {
    this.almanasaRepositoryProvider = almanasaRepositoryProvider;
  }

  @Override
  public ScheduleUseCases get() {
    return newInstance(almanasaRepositoryProvider.get());
  }

  public static ScheduleUseCases_Factory create(
      Provider<AlmanasaRepository> almanasaRepositoryProvider) {
    return new ScheduleUseCases_Factory(almanasaRepositoryProvider);
  }

  public static ScheduleUseCases newInstance(AlmanasaRepository almanasaRepository) {
    return new ScheduleUseCases(almanasaRepository);
  }
}
