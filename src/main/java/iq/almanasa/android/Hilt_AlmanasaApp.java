/*
 * Base class for AlmanasaApp that owns the singleton graph and injects the app's fields. Its
 * component manager builds SingletonC from a supplier that passes this Application as the context,
 * and onCreate casts that graph to the app's injector and runs it before Application.onCreate.
 */
package iq.almanasa.android;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AlmanasaApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Passes this Application to ApplicationContextModule, so bindings that need the application
   * context resolve to the app itself.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {      @Override
      public Object get() {        return DaggerAlmanasaApp_HiltComponents_SingletonC.builder()            .applicationContextModule(new ApplicationContextModule(Hilt_AlmanasaApp.this))            .build();      }    });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The flag limits injection to one run, even if onCreate is entered more than once; the cast
    // works because SingletonC implements AlmanasaApp_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((AlmanasaApp_GeneratedInjector) generatedComponent()).injectAlmanasaApp(UnsafeCasts.<AlmanasaApp>unsafeCast(this));
    }
    // Runs after injection, so subclass code that follows its super.onCreate() call already sees
    // the injected fields.
    super.onCreate();
  }
}
