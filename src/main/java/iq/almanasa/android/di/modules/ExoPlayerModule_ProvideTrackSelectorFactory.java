/*
 * Supplies a DefaultTrackSelector that the module builds from an injected Android context. get()
 * resolves the context and passes it to the static provideTrackSelector, which calls the module
 * through its INSTANCE and rejects a null result.
 */
package iq.almanasa.android.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped: each get() calls the module again and builds a new selector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerModule_ProvideTrackSelectorFactory implements Factory<DefaultTrackSelector> {
  /**
   * The context is held as a provider, so it is looked up on each get() rather than once when the
   * factory is created.
   */
  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideTrackSelectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultTrackSelector get() {
    return provideTrackSelector(contextProvider.get());
  }

  public static ExoPlayerModule_ProvideTrackSelectorFactory create(
      Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideTrackSelectorFactory(contextProvider);
  }

  public static DefaultTrackSelector provideTrackSelector(Context context) {
    // If the module returns null, a NullPointerException is thrown here instead of a null reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideTrackSelector(context));
  }
}
