package iq.almanasa.android.ui.auth

import android.content.Context
import iq.almanasa.android.AlmanasaApp
import javax.inject.Inject
import javax.inject.Singleton
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse

/**
 * The sign-in state: the server's discovery metadata and the last token response. Saved tokens go
 * to PersistentTokenStorage, where SessionManager reads them.
 */
@Singleton
class ApplicationStateManager @Inject constructor() {

    var metadata: AuthorizationServiceConfiguration? = null

    private var tokenResponse: TokenResponse? = null

    val idToken: String?
        get() = tokenResponse?.idToken

    /** The same state as AppAuth's AuthState: the configuration and the last token response. */
    val current: AuthState
        get() = (metadata?.let { AuthState(it) } ?: AuthState()).also { state ->
            tokenResponse?.let { state.update(it, null) }
        }

    fun getTokenResponse(): TokenResponse? = tokenResponse

    fun saveTokens(response: TokenResponse) {
        val refreshToken = response.refreshToken ?: PersistentTokenStorage.getInstance().loadTokens()?.refreshToken
        tokenResponse = response
        PersistentTokenStorage.getInstance().saveTokens(
            TokenData(response.accessToken, refreshToken, isLogged = true)
        )
    }

    fun clearTokens() {
        tokenResponse = null
        PersistentTokenStorage.getInstance().saveTokens(null)
    }

    /** Takes the given state's tokens (none clears them); the metadata stays unless it has one. */
    fun replace(state: AuthState) {
        state.authorizationServiceConfiguration?.let { metadata = it }
        state.lastTokenResponse?.let { saveTokens(it) } ?: clearTokens()
    }

    companion object {
        /** The app's one state manager: the graph's singleton, which AuthProcess and SessionManager share. */
        fun getInstance(context: Context): ApplicationStateManager =
            (context.applicationContext as AlmanasaApp).authProcess.aStateManager
    }
}

/** The name the settings' sign-out calls the state manager by (AppAuth's AuthState keeper). */
typealias AuthStateManager = ApplicationStateManager
