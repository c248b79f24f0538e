/*
 * Builds a CastController from a Context supplied by its provider, through get() and newInstance,
 * and create() builds the factory. Any single-instance behaviour comes from the recorded Singleton
 * scope, not from this class.
 */
package iq.almanasa.android.utils.casting;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CastController_Factory implements Factory<CastController> {
  private final Provider<Context> contextProvider;

  public CastController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CastController get() {
    // Each call constructs a new CastController with whatever Context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static CastController_Factory create(Provider<Context> contextProvider) {
    return new CastController_Factory(contextProvider);
  }

  public static CastController newInstance(Context context) {
    return new CastController(context);
  }
}
