/*
 * Declares the one injection method the activity component exposes for RemoteControlActivity.
 * Hilt_RemoteControlActivity reaches it by casting its component to this interface.
 */
package iq.almanasa.android.utils.casting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteControlActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemoteControlActivity_GeneratedInjector {
  void injectRemoteControlActivity(RemoteControlActivity remoteControlActivity);
}
