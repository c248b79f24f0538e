/*
 * Provides Preferences DataStores for the "auth_prefs" file, each set to copy the older
 * SharedPreferences of the same name into it before its first read. One DataStore comes from
 * PreferenceDataStoreFactory in provideDataStore, and another from the Context.datastore delegate,
 * which feeds DataStorePreferenceStorage.
 */
package iq.almanasa.android.di.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.ui.auth.DataStorePreferenceStorage
import iq.almanasa.android.ui.auth.PreferenceStorage
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module
object DataStoreModule {

    /**
     * The preferencesDataStore delegate keeps one DataStore per process for this name and runs the
     * listed migration before the first read.
     */
    @Singleton
    private val Context.datastore by preferencesDataStore(
        name = "auth_prefs",
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context,
                    "auth_prefs"
                )
            )
        }
    )

    /**
     * Builds a DataStore through the factory, running its migration and work on a new
     * Default-dispatcher scope; the trailing lambda names the file it uses.
     */
    @Provides
    @Singleton
    fun provideDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(
            migrations = listOf(
                SharedPreferencesMigration(
                    context,
                    "auth_prefs"
                )
            ),
            scope = CoroutineScope(Dispatchers.Default),
        ) {
            context.preferencesDataStoreFile(name = "auth_prefs")
        }
    }

    /**
     * Wraps the delegate-backed Context.datastore, not the DataStore returned by provideDataStore.
     */
    @Provides
    @Singleton
    fun providePreferencesStorage(
        @ApplicationContext context: Context,
    ): PreferenceStorage = DataStorePreferenceStorage(context.datastore)

}
