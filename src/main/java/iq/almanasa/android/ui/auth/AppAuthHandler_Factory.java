/*
 * Supplies AppAuthHandler to Dagger, built from a Context. get() takes a Context from the provider
 * on each call and passes it to newInstance, which runs the constructor. create() wraps a provider
 * in a new factory.
 */
package iq.almanasa.android.ui.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only. The factory does not cache the handler it builds.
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
public final class AppAuthHandler_Factory implements Factory<AppAuthHandler> {
  private final Provider<Context> contextProvider;

  public AppAuthHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAuthHandler get() {
    return newInstance(contextProvider.get());
  }

  public static AppAuthHandler_Factory create(Provider<Context> contextProvider) {
    return new AppAuthHandler_Factory(contextProvider);
  }

  public static AppAuthHandler newInstance(Context context) {
    return new AppAuthHandler(context);
  }
}
