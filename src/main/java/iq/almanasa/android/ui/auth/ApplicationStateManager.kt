package iq.almanasa.android.ui.auth

import javax.inject.Inject
import javax.inject.Singleton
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

    fun getTokenResponse(): TokenResponse? = tokenResponse

    fun saveTokens(response: TokenResponse) {
        tokenResponse = response
        PersistentTokenStorage.getInstance().saveTokens(
            TokenData(response.accessToken, response.refreshToken, isLogged = true)
        )
    }

    fun clearTokens() {
        tokenResponse = null
        PersistentTokenStorage.getInstance().saveTokens(null)
    }
}
