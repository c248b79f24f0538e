package iq.almanasa.android.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for a {@link MainActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
  /**
   * Hilt_MainActivity.inject casts its component to this interface and calls this at most once per
   * activity.
   */
  void injectMainActivity(MainActivity authActivity);
}
