/*
 * Supplies ExoPlayer's DefaultRenderersFactory. get() takes a Context from its provider,
 * ExoPlayerModule's provideDefaultRenderersFactory builds the renderers factory from it, and a
 * null result is rejected.
 */
package iq.almanasa.android.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ExoPlayerModule_ProvideDefaultRenderersFactoryFactory implements Factory<DefaultRenderersFactory> {
  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideDefaultRenderersFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultRenderersFactory get() {
    // The Context is resolved on each call. No renderers factory is kept, so repeated get() calls
    // return whatever the module builds each time.
    return provideDefaultRenderersFactory(contextProvider.get());
  }

  public static ExoPlayerModule_ProvideDefaultRenderersFactoryFactory create(
      Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideDefaultRenderersFactoryFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static DefaultRenderersFactory provideDefaultRenderersFactory(Context context) {
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideDefaultRenderersFactory(context));
  }
}
