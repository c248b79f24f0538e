package iq.almanasa.android.di.modules;

import com.google.android.exoplayer2.LoadControl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The factory holds no state, so one shared instance serves every caller. The binding is unscoped:
 * each get() builds a new load control.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerModule_ProvideLoadControlFactory implements Factory<LoadControl> {
  @Override
  public LoadControl get() {
    return provideLoadControl();
  }

  public static ExoPlayerModule_ProvideLoadControlFactory create() {
    return InstanceHolder.getInstance();
  }

  public static LoadControl provideLoadControl() {
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideLoadControl());
  }

  /**
   * Initialised on the first getInstance() call; JVM class initialisation makes that happen once
   * and thread-safely.
   */
  public static final class InstanceHolder {
    private static final ExoPlayerModule_ProvideLoadControlFactory INSTANCE = new ExoPlayerModule_ProvideLoadControlFactory();

    public static ExoPlayerModule_ProvideLoadControlFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
