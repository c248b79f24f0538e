package iq.almanasa.android.data.remote.api

import iq.almanasa.android.utils.SessionManager
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly

class AlmanasaAuthorizationInterceptor(
    private val sessionManager: SessionManager,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = sessionManager.accessToken

        val response: Response = chain.proceed(newRequestWithAccessToken(accessToken, request))

        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The token was already replaced meanwhile, so retry with the current one
            val currentAccessToken = sessionManager.accessToken
            // Another request refreshed the token while this one was in flight, so retry with that
            // token instead of refreshing again.
            if (currentAccessToken != accessToken) {
                // Closing the 401 releases its connection before the same request is sent again
                // through the chain.
                response.closeQuietly()
                return chain.proceed(newRequestWithAccessToken(currentAccessToken, request))
            }

            // Under the same lock, a token refreshed by another request while this one waited is
            // reused rather than refreshed again.
            val newAccessToken: String = synchronized(this) {
                val latestAccessToken = sessionManager.accessToken
                if (latestAccessToken != accessToken) latestAccessToken else refreshToken()
            }

            // A blank token means no refresh happened, so no retry is made and the 401 stands.
            if (newAccessToken.isNotBlank()) {
                response.closeQuietly()
                return chain.proceed(newRequestWithAccessToken(newAccessToken, request))
            }
        }
        return response
    }

    /**
     * header() replaces any Authorization header already on the request, so a retry never carries
     * two.
     */
    private fun newRequestWithAccessToken(accessToken: String, request: Request): Request =
        request.newBuilder()
            .header(AUTHORIZATION_HEADER, "$AUTHORIZATION_TOKEN_TYPE$accessToken")
            .build()

    private fun refreshToken(): String {
        // Refreshes on this interceptor run one at a time when several requests get a 401
        // together.
        return synchronized(this) {
            val refreshToken = sessionManager.refreshToken
            if (refreshToken.isNotEmpty()) {
                sessionManager.refreshToken(refreshToken)
            } else {
                return ""
            }
        }
    }

    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
        const val AUTHORIZATION_TOKEN_TYPE = "Bearer "
    }
}
