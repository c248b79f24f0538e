/*
 * Builds ScheduleViewModel for Dagger. The factory keeps a provider of ScheduleUseCases. On each
 * get it pulls an instance from that provider and passes it to newInstance, which calls the
 * ViewModel constructor. create and the public constructor both produce a factory around the given
 * provider.
 */
package iq.almanasa.android.ui.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.use_cases.ScheduleUseCases;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<ScheduleUseCases> scheduleUseCasesProvider;

  public ScheduleViewModel_Factory(Provider<ScheduleUseCases> scheduleUseCasesProvider) {
    this.scheduleUseCasesProvider = scheduleUseCasesProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // The provider is read on every get, not at construction, so the binding's scope decides
    // whether ViewModels share one use-case instance.
    return newInstance(scheduleUseCasesProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<ScheduleUseCases> scheduleUseCasesProvider) {
    return new ScheduleViewModel_Factory(scheduleUseCasesProvider);
  }

  // Lets callers supply the use cases directly and bypass the provider.
  public static ScheduleViewModel newInstance(ScheduleUseCases scheduleUseCases) {
    return new ScheduleViewModel(scheduleUseCases);
  }
}
