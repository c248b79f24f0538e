/*
 * Dagger members injector for AuthActivity. It sets one field, dataStorePreferenceStorage, from a
 * provider stored at construction. injectMembers reads a value from the provider and delegates to
 * the static setter, which other injection code can also call directly.
 */
package iq.almanasa.android.ui.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  public AuthActivity_MembersInjector(
      Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider) {
    this.dataStorePreferenceStorageProvider = dataStorePreferenceStorageProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider) {
    return new AuthActivity_MembersInjector(dataStorePreferenceStorageProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // The provider is read on every injectMembers call. Injecting the same activity twice
    // therefore assigns the field again with whatever the provider returns.
    injectDataStorePreferenceStorage(instance, dataStorePreferenceStorageProvider.get());
  }

  // Assigns the field directly, so AuthActivity.dataStorePreferenceStorage must not be private.
  // The annotation records the field's full name.
  @InjectedFieldSignature("iq.almanasa.android.ui.auth.AuthActivity.dataStorePreferenceStorage")
  public static void injectDataStorePreferenceStorage(AuthActivity instance,
      DataStorePreferenceStorage dataStorePreferenceStorage) {
    instance.dataStorePreferenceStorage = dataStorePreferenceStorage;
  }
}
