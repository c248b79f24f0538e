package iq.almanasa.android.tv

import iq.almanasa.android.BuildConfig
import iq.almanasa.android.data.remote.api.AlmanasaTvApi
import iq.almanasa.stubs.StubServer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The TV API as the app builds it: Gson, the TV base URL on this machine, a bearer token. */
fun StubServer.tvApi(user: String? = null): AlmanasaTvApi {
    val token = user?.let(::tokenFor)
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        token?.let { request.header("Authorization", "Bearer $it") }
        chain.proceed(request.build())
    }.build()
    return Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .baseUrl(BuildConfig.AlmanasaTVApiBaseUrl.replaceFirst("https://", baseUrl() + "/"))
        .build()
        .create(AlmanasaTvApi::class.java)
}
