/*
 * Supplies PreferenceStorage by handing a Context from its provider to DataStoreModule's
 * providePreferencesStorage and failing on a null result. The qualifier metadata lists the
 * ApplicationContext qualifier from the binding declaration.
 */
package iq.almanasa.android.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.ui.auth.PreferenceStorage;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class DataStoreModule_ProvidePreferencesStorageFactory implements Factory<PreferenceStorage> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidePreferencesStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    // The Context is resolved lazily, on each get(), not when the factory is built, and no
    // PreferenceStorage is kept between calls.
    return providePreferencesStorage(contextProvider.get());
  }

  public static DataStoreModule_ProvidePreferencesStorageFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidePreferencesStorageFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PreferenceStorage providePreferencesStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePreferencesStorage(context));
  }
}
