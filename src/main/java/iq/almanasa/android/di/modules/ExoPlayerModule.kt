package iq.almanasa.android.di.modules

import android.content.Context

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ExoPlayerModule {

    @Provides
    @Singleton
    fun provideAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
    }

    @Provides
    @Singleton
    fun provideDefaultRenderersFactory(context: Context): DefaultRenderersFactory {
        return DefaultRenderersFactory(context)
    }

    /**
     * Not scoped, so every injection builds a new player, and each caller owns its player and must
     * release it. Each player also gets its own track selector and load control; the renderers
     * factory is a singleton that every player built here shares.
     */
    @Provides
    fun provideExoPlayer(
        context: Context,
        trackSelector: DefaultTrackSelector,
        loadControl: LoadControl,
        audioAttributes: AudioAttributes,
        defaultRenderersFactory: DefaultRenderersFactory
    ): ExoPlayer {
        return ExoPlayer.Builder(context, defaultRenderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setAudioAttributes(audioAttributes, false)
            .build()
            .apply {
                // The builder call passes false and this call passes true, so the finished player
                // handles audio focus itself.
                setAudioAttributes(audioAttributes, true)
                addAnalyticsListener(EventLogger(trackSelector))
            }
    }

    @Provides
    fun provideLoadControl(): LoadControl {
        return DefaultLoadControl()
    }

    @Provides
    fun provideTrackSelector(context: Context): DefaultTrackSelector {
        // Starts from the device defaults with no track overrides, so track selection is automatic
        // until a caller sets overrides. Each player has its own selector, so a change reaches only
        // that player.
        val parametersBuilder =
            DefaultTrackSelector.Parameters.getDefaults(context)
                .buildUpon()
                .clearOverrides()
        return DefaultTrackSelector(context).apply {
            setParameters(parametersBuilder)
        }
    }

    @Provides
    @Singleton
    fun provideUserAgent(context: Context): String {
        return Util.getUserAgent(context, "iq.almanasa.android")
    }
}
