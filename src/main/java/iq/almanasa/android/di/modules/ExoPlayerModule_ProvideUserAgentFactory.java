/*
 * Supplies the user agent string, which the module builds from an injected context. The Singleton
 * scope is only recorded in the annotation; get() itself calls the module on every call and keeps
 * nothing.
 */
package iq.almanasa.android.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerModule_ProvideUserAgentFactory implements Factory<String> {
  /**
   * The context is resolved through this provider each time get() runs.
   */
  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideUserAgentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUserAgent(contextProvider.get());
  }

  public static ExoPlayerModule_ProvideUserAgentFactory create(Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideUserAgentFactory(contextProvider);
  }

  public static String provideUserAgent(Context context) {
    // A null from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideUserAgent(context));
  }
}
