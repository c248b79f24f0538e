/*
 * Hilt entry point in the activity component; Hilt_VodPlayerActivity casts its component to this
 * type and calls injectVodPlayerActivity once per activity instance.
 */
package iq.almanasa.android.ui.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VodPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VodPlayerActivity_GeneratedInjector {
  void injectVodPlayerActivity(VodPlayerActivity vodPlayerActivity);
}
