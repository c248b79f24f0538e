/*
 * Supplies app-wide basics from the Application: the IO coroutine context, the default
 * SharedPreferences and a plain Context, each created once.
 */
package iq.almanasa.android.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.di.qualifiers.IOCoroutineContext
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    /**
     * The qualifier makes this binding match only requests that carry the same qualifier, not a
     * plain CoroutineContext request.
     */
    @IOCoroutineContext
    @Singleton
    @Provides
    fun provideIOCoroutineContext(): CoroutineContext {
        return Dispatchers.IO
    }

    @Singleton
    @Provides
    fun providePreferenceManager(
        application: Application
    ): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    /**
     * Returns the Application itself, so any injected Context is application-scoped.
     */
    @Singleton
    @Provides
    fun provideContext(
        application: Application
    ): Context {
        return application
    }

}
