/*
 * Builds the app's HTTP stack for injection: one base OkHttp builder carries the shared timeouts,
 * a cached variant adds an on-disk cache, and four Retrofit instances each derive their own client
 * from one of these builders, adding authorization and version interceptors and a base URL. The
 * API interfaces are then created from the qualified Retrofit instances. Every binding here is a
 * singleton, so the builders, cache, interceptor and clients are each created once per
 * application.
 */
package iq.almanasa.android.di.modules

import android.content.Context

import iq.almanasa.android.BuildConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.data.remote.api.AlmanasaAuthorizationInterceptor
import iq.almanasa.android.data.remote.api.AlmanasaEpomApi
import iq.almanasa.android.data.remote.api.AlmanasaSsoApi
import iq.almanasa.android.data.remote.api.AlmanasaTvApi
import iq.almanasa.android.data.remote.api.VersionInterceptor
import iq.almanasa.android.di.qualifiers.AlmanasaRetrofit
import iq.almanasa.android.di.qualifiers.AlmanasaSsoRetrofit
import iq.almanasa.android.di.qualifiers.AlmanasaTvRetrofit
import iq.almanasa.android.di.qualifiers.Cached
import iq.almanasa.android.di.qualifiers.VoucherRetrofit
import iq.almanasa.android.utils.SessionManager
import iq.almanasa.android.utils.cache.CacheInterceptor
import iq.almanasa.android.utils.constants.Durations
import iq.almanasa.android.utils.constants.baseUrl

import javax.inject.Singleton

import kotlin.time.toJavaDuration

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * One interceptor instance is shared by every Retrofit client below, so all of them hold the
     * same interceptor and the same SessionManager.
     */
    @Provides
    @Singleton
    fun provideAlmanasaAuthorizationInterceptor(
        sessionManager: SessionManager
    ): AlmanasaAuthorizationInterceptor {
        return AlmanasaAuthorizationInterceptor(sessionManager)
    }

    /**
     * This returns a copy of the singleton builder with a cache and a network interceptor added,
     * so the unqualified builder is left without them.
     */
    @Provides
    @Cached
    @Singleton
    fun provideCacheOkHttpBuilder(
        okHttpBuilder: OkHttpClient.Builder,
        cache: Cache
    ): OkHttpClient.Builder {
        // A client derived this way keeps the base builder's timeouts; because CacheInterceptor is
        // added as a network interceptor, OkHttp runs it only for requests that reach the network,
        // not for responses served straight from the cache.
        return okHttpBuilder.build().newBuilder()
            .cache(cache)
            .addNetworkInterceptor(CacheInterceptor())
    }

    @Provides
    @Singleton
    fun provideDefaultCache(
        context: Context
    ): Cache {
        // The size limit is in bytes: 10 * 1024 * 1024 = 10,485,760, or 10 MiB, kept under the
        // app's cache directory, which Android may clear when storage runs low; only the @Cached
        // builder uses this cache.
        return Cache(context.cacheDir, 10 * 1024 * 1024)
    }

    @Provides
    @Singleton
    fun provideDefaultOkHttpBuilder(): OkHttpClient.Builder {
        // One duration is used for connect, read and write; since every client below is derived
        // from this builder, changing it here changes the timeouts of all four Retrofit clients.
        val connTimeout = Durations.connectionTimeout.toJavaDuration()
        return OkHttpClient.Builder()
            .connectTimeout(connTimeout)
            .readTimeout(connTimeout)
            .writeTimeout(connTimeout)
    }

    @Provides
    @AlmanasaRetrofit
    @Singleton
    fun provideAlmanasaRetrofit(
        okHttpBuilder: OkHttpClient.Builder,
        almanasaAuthorizationInterceptor: AlmanasaAuthorizationInterceptor
    ): Retrofit {
        // Every Retrofit provider here adds interceptors to its own copy of the shared builder,
        // so a client built later does not carry the interceptors added by other providers.
        // Application interceptors run in the order they were added, so authorization runs
        // before the version interceptor.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                okHttpBuilder.build().newBuilder()
                    .addInterceptor(almanasaAuthorizationInterceptor)
                    .addInterceptor(VersionInterceptor())
                    .build()
            )
            .baseUrl(baseUrl(BuildConfig.AlmanasaApiBaseUrl))
            .build()
    }

    @Provides
    @Singleton
    fun provideAlmanasaApi(@AlmanasaRetrofit retrofit: Retrofit): AlmanasaApi {
        return retrofit.create(AlmanasaApi::class.java)
    }

    @Provides
    @AlmanasaSsoRetrofit
    @Singleton
    fun provideAlmanasaSsoRetrofit(
        okHttpBuilder: OkHttpClient.Builder,
        almanasaAuthorizationInterceptor: AlmanasaAuthorizationInterceptor
    ): Retrofit {
        // Same client setup as the main API with only the base URL changed, so SSO requests carry
        // the same two interceptors and go through no cache.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                okHttpBuilder.build().newBuilder()
                    .addInterceptor(almanasaAuthorizationInterceptor)
                    .addInterceptor(VersionInterceptor())
                    .build()
            )
            .baseUrl(baseUrl(BuildConfig.AlmanasaSsoApiBaseUrl))
            .build()
    }

    @Provides
    @Singleton
    fun provideAlmanasaSsoApi(@AlmanasaSsoRetrofit retrofit: Retrofit): AlmanasaSsoApi {
        return retrofit.create(AlmanasaSsoApi::class.java)
    }

    @Provides
    @AlmanasaTvRetrofit
    @Singleton
    fun provideAlmanasaTvRetrofit(
        @Cached
        okHttpBuilder: OkHttpClient.Builder,
        almanasaAuthorizationInterceptor: AlmanasaAuthorizationInterceptor
    ): Retrofit {
        // Unlike the other three, this client starts from the @Cached builder, so TV API responses
        // can be stored in and served from the 10 MiB disk cache, with CacheInterceptor applied on
        // the network side.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                okHttpBuilder.build().newBuilder()
                    .addInterceptor(almanasaAuthorizationInterceptor)
                    .addInterceptor(VersionInterceptor())
                    .build()
            )
            .baseUrl(baseUrl(BuildConfig.AlmanasaTVApiBaseUrl))
            .build()
    }

    @Provides
    @Singleton
    fun provideAlmanasaTvApi(@AlmanasaTvRetrofit retrofit: Retrofit): AlmanasaTvApi {
        return retrofit.create(AlmanasaTvApi::class.java)
    }

    @Provides
    @VoucherRetrofit
    @Singleton
    fun provideVoucherRetrofit(
        okHttpBuilder: OkHttpClient.Builder,
        almanasaAuthorizationInterceptor: AlmanasaAuthorizationInterceptor
    ): Retrofit {
        // Uses the TV base URL setting but the uncached builder, so voucher requests never touch
        // the disk cache; removeSuffix strips only an exact trailing "api/", so a configured URL
        // ending any other way, such as without the final slash, reaches baseUrl unchanged.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                okHttpBuilder.build().newBuilder()
                    .addInterceptor(almanasaAuthorizationInterceptor)
                    .addInterceptor(VersionInterceptor())
                    .build()
            )
            // VoucherApi's paths start at the TV host's root.
            .baseUrl(baseUrl(BuildConfig.AlmanasaTVApiBaseUrl.removeSuffix("api/")))
            .build()
    }

    @Provides
    @Singleton
    fun provideAlmanasaEpomApi(
        @AlmanasaRetrofit retrofit: Retrofit
    ): AlmanasaEpomApi {
        return retrofit.create(AlmanasaEpomApi::class.java)
    }
}
