package iq.almanasa.android.tv

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.data.remote.api.AlmanasaTvApi
import iq.almanasa.android.di.modules.NetworkModule
import iq.almanasa.android.ui.auth.AppAuthHandler
import iq.almanasa.android.ui.auth.ApplicationStateManager
import iq.almanasa.android.ui.auth.AuthProcess
import iq.almanasa.android.ui.auth.PersistentTokenStorage
import iq.almanasa.android.ui.auth.TokenData
import iq.almanasa.android.utils.SessionManager
import iq.almanasa.stubs.StubServer

/**
 * The TV API as NetworkModule builds it, pointed at the class's stub server (the `almanasa.server`
 * setting of [iq.almanasa.android.StubServerTest]), with [user] signed in: the session's token goes
 * out as `Authorization: Bearer`.
 */
fun StubServer.tvApi(user: String? = null): AlmanasaTvApi {
    val context = ApplicationProvider.getApplicationContext<Context>()
    PersistentTokenStorage(context).saveTokens(TokenData(accessToken = user?.let(::tokenFor)))
    val session = SessionManager(AuthProcess(ApplicationStateManager(), AppAuthHandler(context)))
    val builder = NetworkModule.provideCacheOkHttpBuilder(
        NetworkModule.provideDefaultOkHttpBuilder(), NetworkModule.provideDefaultCache(context)
    )
    return NetworkModule.provideAlmanasaTvApi(
        NetworkModule.provideAlmanasaTvRetrofit(builder, NetworkModule.provideAlmanasaAuthorizationInterceptor(session))
    )
}
