/*
 * Base activity that connects QRCodeActivity to Hilt's activity component. The constructor
 * registers a context-available listener. When the activity receives its context, the listener
 * calls inject. inject lazily builds an ActivityComponentManager, gets the component from it,
 * casts it to QRCodeActivity_GeneratedInjector and fills the subclass's injected members.
 */
package iq.almanasa.android.ui.qrcode_auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QRCodeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published under the lock is seen by threads that read it outside
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated inject call does not inject the members a second
   * time.
   */
  private boolean injected = false;

  public Hilt_QRCodeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: concurrent first calls create only one manager, and later calls skip
    // the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory, so ViewModels bound through Hilt
    // are built by Hilt and the others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      ((QRCodeActivity_GeneratedInjector) generatedComponent()).injectQRCodeActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
