/*
 * Declares the one injection hook for AlmanasaApp; SingletonC implements it, and
 * Hilt_AlmanasaApp.onCreate casts the singleton graph to it to fill the app's fields.
 */
package iq.almanasa.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AlmanasaApp.class
)
@GeneratedEntryPoint
public interface AlmanasaApp_GeneratedInjector {
  void injectAlmanasaApp(AlmanasaApp almanasaApp);
}
