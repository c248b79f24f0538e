package iq.almanasa.android.utils.cache

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A network interceptor that lets the OkHttp cache keep a response for as long as the request's
 * own `Cache-Control` header says (the TV API sets it per call), whatever the server sent.
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cacheControl = request.header("Cache-Control") ?: return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }
}
