/*
 * Supplies DataStorePreferenceStorage to Dagger, wrapping a DataStore of Preferences taken from a
 * provider. get() reads the store and passes it to newInstance, which calls the constructor.
 * create() wraps a provider in a new factory.
 */
package iq.almanasa.android.ui.auth;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class DataStorePreferenceStorage_Factory implements Factory<DataStorePreferenceStorage> {
  // A Provider rather than a DataStore, so the store is only requested when get() is called, not
  // when the factory is built.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStorePreferenceStorage_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStorePreferenceStorage get() {
    // Every call constructs a new storage object. The Singleton metadata is not enforced here.
    return newInstance(dataStoreProvider.get());
  }

  public static DataStorePreferenceStorage_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStorePreferenceStorage_Factory(dataStoreProvider);
  }

  public static DataStorePreferenceStorage newInstance(DataStore<Preferences> dataStore) {
    return new DataStorePreferenceStorage(dataStore);
  }
}
