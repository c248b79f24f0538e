/*
 * Base class of FcmService that injects the service's members during onCreate. componentManager()
 * lazily creates one ServiceComponentManager per service, and generatedComponent() reads the
 * component from it. onCreate then casts that component to FcmService_GeneratedInjector and
 * injects before the Firebase service's own onCreate runs.
 */
package iq.almanasa.android.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class.
 */
public abstract class Hilt_FcmService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking. Because the field is volatile, the unlocked read sees a fully built
    // manager, and the second check under the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  public void onCreate() {
    // The flag keeps a repeated onCreate call from injecting a second time.
    if (!injected) {
      injected = true;
      ((FcmService_GeneratedInjector) generatedComponent()).injectFcmService(
          UnsafeCasts.<FcmService>unsafeCast(this));
    }
    super.onCreate();
  }
}
