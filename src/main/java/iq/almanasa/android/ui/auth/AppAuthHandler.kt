package iq.almanasa.android.ui.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import iq.almanasa.android.BuildConfig
import iq.almanasa.android.utils.constants.baseUrl
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.AuthorizationServiceDiscovery
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.json.JSONObject

/**
 * Talks to the OpenID Connect server (AppAuth's types): discovery, token refresh and the end of
 * the session.
 */
@Singleton
class AppAuthHandler @Inject constructor(private val context: Context) {

    val client: AuthorizationService by lazy { AuthorizationService(context, configuration) }

    /**
     * Reads the server's discovery document; blocks the calling thread.
     */
    fun fetchMetadata(): AuthorizationServiceConfiguration {
        val discovery = request(URL("${issuer}.well-known/openid-configuration"), null)!!
        return try {
            AuthorizationServiceConfiguration(AuthorizationServiceDiscovery(JSONObject(discovery)))
        } catch (e: Exception) {
            // A document cut short (the connection closed mid-answer) or not a discovery document
            throw ServerCommunicationException("Sign-in server's discovery unreadable", e.message)
        }
    }

    suspend fun refreshAccessToken(
        config: AuthorizationServiceConfiguration,
        refresh: String
    ): TokenResponse? = withContext(Dispatchers.IO) {
        val tokenRequest = TokenRequest.Builder(config, CLIENT_ID)
            .setGrantType(GrantTypeValues.REFRESH_TOKEN)
            .setRefreshToken(refresh)
            .build()
        val form = (tokenRequest.requestParameters + ("client_id" to CLIENT_ID)).entries
            .joinToString("&") { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }
        // A refresh token the server refuses (invalid_grant) gives no response: the caller signs
        // the user out.
        val json = request(URL(config.tokenEndpoint.toString()), form) ?: return@withContext null
        TokenResponse.Builder(tokenRequest).fromResponseJson(JSONObject(json)).build()
    }

    fun getEndSessionRedirectIntent(
        config: AuthorizationServiceConfiguration,
        idToken: String?
    ): Intent? {
        val request = EndSessionRequest.Builder(config)
            .setIdTokenHint(idToken)
            .setPostLogoutRedirectUri(Uri.parse(REDIRECT_URI))
            .build()
        return client.getEndSessionRequestIntent(request)
    }

    /** The answer's body; null where the token endpoint refuses the grant (400, RFC 6749 5.2). */
    private fun request(url: URL, form: String?): String? {
        val connection = url.openConnection() as HttpURLConnection
        try {
            if (form != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            if (form != null && connection.responseCode == HttpURLConnection.HTTP_BAD_REQUEST) return null
            if (connection.responseCode !in 200..299) {
                throw ServerCommunicationException(
                    "Sign-in server answered ${connection.responseCode}",
                    connection.errorStream?.bufferedReader()?.readText()
                )
            }
            return connection.inputStream.bufferedReader().readText()
        } catch (e: java.io.IOException) {
            throw ServerCommunicationException("Sign-in server unreachable", e.message)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /**
         * AppAuth as configured by default, or, where the `almanasa.server` setting points the app
         * at servers on this machine, connecting to the plain http:// URLs it gives and taking
         * their issuer.
         */
        private val configuration: AppAuthConfiguration
            get() = if (System.getProperty("almanasa.server") == null) AppAuthConfiguration.DEFAULT
            else AppAuthConfiguration.Builder()
                .setConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
                .setSkipIssuerHttpsCheck(true)
                .build()
        const val CLIENT_ID = "manasa-client"
        const val REDIRECT_URI = "iq.almanasa.android:/oauth2redirect"
        private val issuer: String
            get() = baseUrl(BuildConfig.AlmanasaSsoApiBaseUrl.removeSuffix("protocol/openid-connect/"))
    }
}
