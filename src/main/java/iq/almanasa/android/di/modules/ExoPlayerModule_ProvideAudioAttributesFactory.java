/*
 * Provides ExoPlayer AudioAttributes from ExoPlayerModule with no inputs. create() therefore hands
 * out one shared factory, while each get() still calls the module method and rejects null.
 */
package iq.almanasa.android.di.modules;

import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ExoPlayerModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  @Override
  public AudioAttributes get() {
    return provideAudioAttributes();
  }

  public static ExoPlayerModule_ProvideAudioAttributesFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AudioAttributes provideAudioAttributes() {
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideAudioAttributes());
  }

  /**
   * Lazy holder: INSTANCE is created when this class is first loaded, which is the first create()
   * call. JVM class initialization guarantees it is created only once.
   */
  public static final class InstanceHolder {
    private static final ExoPlayerModule_ProvideAudioAttributesFactory INSTANCE = new ExoPlayerModule_ProvideAudioAttributesFactory();

    public static ExoPlayerModule_ProvideAudioAttributesFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
