/*
 * Entry point installed in ActivityComponent. Hilt_QRCodeActivity.inject casts its component to
 * this interface and calls injectQRCodeActivity to set the activity's injected members.
 */
package iq.almanasa.android.ui.qrcode_auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QRCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QRCodeActivity_GeneratedInjector {
  void injectQRCodeActivity(QRCodeActivity qRCodeActivity);
}
