package iq.almanasa.android.data.remote.api

import iq.almanasa.android.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's version with every request, under the header name the players use.
 */
class VersionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder().header("AppVersion", BuildConfig.VERSION_NAME).build()
        )
}
