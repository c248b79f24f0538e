/*
 * Reads the access and refresh tokens from persistent storage and asks AuthProcess to refresh
 * them, blocking the caller until that call returns.
 */
package iq.almanasa.android.utils

import iq.almanasa.android.ui.auth.AuthProcess
import iq.almanasa.android.ui.auth.PersistentTokenStorage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class SessionManager @Inject constructor(private val authProcess: AuthProcess) {

    private val pref: PersistentTokenStorage
        get() = PersistentTokenStorage.getInstance()
    /**
     * Loaded again on every read; gives an empty string when no tokens are stored.
     */
    val accessToken: String
        get() = pref.loadTokens()?.accessToken ?: ""
    val refreshToken: String
        get() = pref.loadTokens()?.refreshToken ?: ""
    fun refreshToken(refreshToken: String): String {
        // runBlocking holds the calling thread, so the accessToken read below happens only after
        // refreshAccessToken returns.
        runBlocking {
            authProcess.refreshAccessToken(refreshToken)
        }
        return accessToken
    }

}
