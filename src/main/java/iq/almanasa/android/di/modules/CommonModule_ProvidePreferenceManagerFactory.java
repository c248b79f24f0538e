/*
 * Builds the SharedPreferences binding from the Application. get() asks the provider for the
 * Application, then CommonModule's providePreferenceManager turns it into preferences, and a null
 * result is rejected.
 */
package iq.almanasa.android.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class CommonModule_ProvidePreferenceManagerFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public CommonModule_ProvidePreferenceManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is stored between calls, so every get() reaches the module method again. The
    // singleton scope recorded above is metadata only, so any reuse of one instance has to come
    // from outside this class.
    return providePreferenceManager(applicationProvider.get());
  }

  public static CommonModule_ProvidePreferenceManagerFactory create(
      Provider<Application> applicationProvider) {
    return new CommonModule_ProvidePreferenceManagerFactory(applicationProvider);
  }

  public static SharedPreferences providePreferenceManager(Application application) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providePreferenceManager(application));
  }
}
