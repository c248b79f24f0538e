/*
 * Hilt entry point in the activity component. Hilt_AuthActivity.inject casts its component to this
 * type and passes the activity so its members get filled.
 */
package iq.almanasa.android.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for a {@link AuthActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AuthActivity.class
)
@GeneratedEntryPoint
public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
