/*
 * Builds an ExoPlayer for the dependency graph by pulling a context, a track selector, a load
 * control, audio attributes and a renderers factory from their providers and handing all five to
 * the module's provideExoPlayer. The scope annotation carries no value, so the binding is unscoped
 * and each get() produces a new player. A caller either holds a factory made by create() and calls
 * get(), or calls the static provideExoPlayer directly with values it already has.
 */
package iq.almanasa.android.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved again on every
   * get() instead of once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DefaultTrackSelector> trackSelectorProvider;

  private final Provider<LoadControl> loadControlProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  private final Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  public ExoPlayerModule_ProvideExoPlayerFactory(Provider<Context> contextProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<LoadControl> loadControlProvider, Provider<AudioAttributes> audioAttributesProvider,
      Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider) {
    this.contextProvider = contextProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.loadControlProvider = loadControlProvider;
    this.audioAttributesProvider = audioAttributesProvider;
    this.defaultRenderersFactoryProvider = defaultRenderersFactoryProvider;
  }

  @Override
  public ExoPlayer get() {
    // Java evaluates arguments left to right, so the five providers are asked in the order written
    // here, and an exception from any of them stops get() before the module is reached.
    return provideExoPlayer(contextProvider.get(), trackSelectorProvider.get(), loadControlProvider.get(), audioAttributesProvider.get(), defaultRenderersFactoryProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayerFactory create(
      Provider<Context> contextProvider, Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<LoadControl> loadControlProvider, Provider<AudioAttributes> audioAttributesProvider,
      Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider) {
    return new ExoPlayerModule_ProvideExoPlayerFactory(contextProvider, trackSelectorProvider, loadControlProvider, audioAttributesProvider, defaultRenderersFactoryProvider);
  }

  public static ExoPlayer provideExoPlayer(Context context, DefaultTrackSelector trackSelector,
      LoadControl loadControl, AudioAttributes audioAttributes,
      DefaultRenderersFactory defaultRenderersFactory) {
    // The module is reached through its static INSTANCE, so no module object is injected.
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // player never reaches the caller.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideExoPlayer(context, trackSelector, loadControl, audioAttributes, defaultRenderersFactory));
  }
}
