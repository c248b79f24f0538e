package iq.almanasa.android.ui.auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import iq.almanasa.android.ui.auth.PreferenceStorage.PreferencesKey.PREF_LOGGED_IN
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in flag kept in the "auth_prefs" DataStore it is given; a missing entry reads as
 * signed out. The graph's one instance is also [instance], for AuthProcess, which the graph builds
 * without it and which signs the user out when the server refuses the refresh token.
 */
@Singleton
class DataStorePreferenceStorage @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : PreferenceStorage {

    init {
        instance = this
    }

    override fun isLoggedIn(): Flow<Boolean> = dataStore.data.map { it[PREF_LOGGED_IN] ?: false }

    override suspend fun save(isLoggedIn: Boolean) {
        dataStore.edit { it[PREF_LOGGED_IN] = isLoggedIn }
    }

    companion object {
        var instance: DataStorePreferenceStorage? = null
    }
}
