/*
 * Keeps token values from the application state manager in local fields and refreshes or ends the
 * session through the AppAuth handler. processTokens copies the access and refresh tokens from the
 * stored token response and reads the subject from the ID token's claims. refreshAccessToken makes
 * sure metadata exists, then asks the handler for new tokens. On the main thread it either saves
 * them and calls processTokens, or clears them. startLogout builds an end-session intent from the
 * metadata and the stored ID token.
 */
package iq.almanasa.android.ui.auth

import android.annotation.SuppressLint
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.TokenResponse
import org.jose4j.jwt.JwtClaims
import org.jose4j.jwt.consumer.InvalidJwtException
import org.jose4j.jwt.consumer.JwtConsumerBuilder
import timber.log.Timber

class AuthProcess @Inject constructor(
    internal val aStateManager: ApplicationStateManager,
    internal val appauth: AppAuthHandler
){
    private var hasRefreshToken = false
    private var hasIdToken = false
    private var subject = ""
    private var accessToken = ""
    var refreshToken:String = ""

    /**
     * Each field is set only when the stored response holds that token, so a missing token leaves
     * the earlier value and flag unchanged. An ApplicationException from any step is logged, not
     * thrown, and the steps after it are skipped.
     */
    internal fun processTokens() {
        try {
            if (aStateManager.getTokenResponse()?.accessToken != null) {
                accessToken = aStateManager.getTokenResponse()?.accessToken!!
            }
            if (aStateManager.getTokenResponse()?.refreshToken != null) {
                refreshToken = aStateManager.getTokenResponse()?.refreshToken!!
                hasRefreshToken = true
            }
            if (aStateManager.getTokenResponse()?.idToken != null) {
                hasIdToken = true
                subject = readIdTokenClaims(aStateManager.getTokenResponse()?.idToken!!).subject
            }
        } catch (e: ApplicationException) {
            Timber.e(e, "error")
        }
    }
    /**
     * Claims are accepted only with a subject, the discovery issuer and one of the two listed
     * audiences, and times may be off by up to 30 seconds. Any parse or validation failure becomes
     * InvalidIdTokenException.
     */
    private fun readIdTokenClaims(idToken: String): JwtClaims {
        try {
            return JwtConsumerBuilder()
                .setSkipSignatureVerification() // only the claims are read; the signature is not checked
                .setRequireSubject()
                .setAllowedClockSkewInSeconds(30)
                .setExpectedIssuer(aStateManager.metadata?.discoveryDoc?.issuer)
                .setExpectedAudience("manasa-fe", "manasa-client")
                .build()
                .processToClaims(idToken)
        } catch (e: InvalidJwtException) {
            throw InvalidIdTokenException("Failed to parse ID Token")
        }
    }

    @SuppressLint("SuspiciousIndentation")
    suspend fun refreshAccessToken(refresh: String): String {
        // Holds the returned value: the new refresh token, or "" when the refresh failed or the
        // response had none.
        var result:String = ""
        if(aStateManager.metadata == null)
            // Fetched once and kept in the state manager, so later refreshes reuse it.
            aStateManager.metadata = appauth.fetchMetadata()
        val metadata = aStateManager.metadata
        val response: TokenResponse? = try {
             appauth.refreshAccessToken(metadata!!, refresh)
        } catch (e: ApplicationException){
            Timber.e(e, "error")
            // Returning here skips both saving and clearing, so stored tokens stay as they were.
            return result
        }
        try {
            // keep the empty default when the response has no refresh token
            response?.refreshToken?.let { result = it }
            Timber.d("ExpirationTime: ${response?.accessTokenExpirationTime}, scope: ${response?.scope}")
            // Tokens are saved and re-read on the main thread. A null response (the refresh token
            // refused) clears them instead and signs the user out, as logout does.
            withContext(Dispatchers.Main) {
                if (response != null)
                {
                    aStateManager.saveTokens(response!!)
                    processTokens()
                } else {
                    aStateManager.clearTokens()
                    DataStorePreferenceStorage.instance?.save(false)
                }
            }
        }catch (e: ApplicationException){
            Timber.e(e, "error")
        }
        return result
    }

    fun startLogout(): Intent? {
        // Metadata fetched here is not stored back, unlike in refreshAccessToken.
        val metadata = aStateManager.metadata ?: appauth.fetchMetadata()

        return appauth.getEndSessionRedirectIntent(metadata, aStateManager.idToken)
    }
}
