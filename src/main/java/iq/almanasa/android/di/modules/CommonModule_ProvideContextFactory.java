/*
 * Exposes the Application as a Context binding by passing the provided Application to
 * CommonModule's provideContext and rejecting a null result.
 */
package iq.almanasa.android.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class CommonModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached here, so each get() asks the provider and the module method again.
    return provideContext(applicationProvider.get());
  }

  public static CommonModule_ProvideContextFactory create(Provider<Application> applicationProvider) {
    return new CommonModule_ProvideContextFactory(applicationProvider);
  }

  /**
   * This static path can be called without a factory instance.
   * Preconditions.checkNotNullFromProvides throws NullPointerException when the module method
   * returns null, so a null Context never reaches consumers.
   */
  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideContext(application));
  }
}
