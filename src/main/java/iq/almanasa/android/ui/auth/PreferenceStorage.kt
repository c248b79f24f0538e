/*
 * Defines the login-state store: isLoggedIn exposes the flag as a Flow and save writes it, under a
 * boolean DataStore key.
 */
package iq.almanasa.android.ui.auth

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow

interface PreferenceStorage {
    fun isLoggedIn(): Flow<Boolean>
    suspend fun save(isLoggedIn: Boolean)

    object PreferencesKey {
        val PREF_LOGGED_IN: Preferences.Key<Boolean> = booleanPreferencesKey("logged_in")
    }
}
