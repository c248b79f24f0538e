/*
 * Tells Hilt how to build the app-wide SessionManager from an AuthProcess, so every injection
 * point gets the same instance.
 */
package iq.almanasa.android.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.ui.auth.AuthProcess
import iq.almanasa.android.utils.SessionManager
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AuthModule {

    /**
     * Singleton scope makes Hilt keep the first instance it creates.
     */
    @Singleton
    @Provides
    fun provideSessionManager(authProcess: AuthProcess): SessionManager {
        return SessionManager(authProcess)
    }

}
