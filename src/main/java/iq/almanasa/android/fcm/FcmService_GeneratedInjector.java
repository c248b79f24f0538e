/*
 * Hilt entry point in the service component. Hilt_FcmService casts its component to this type so
 * that it can fill the injected members of FcmService.
 */
package iq.almanasa.android.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for a {@link FcmService}.
 */
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = FcmService.class
)
@GeneratedEntryPoint
public interface FcmService_GeneratedInjector {
  /**
   * Hilt_FcmService.onCreate passes the service itself here, at most once per service instance.
   */
  void injectFcmService(FcmService service);
}
