/*
 * Base activity that connects PlayerActivity to Hilt. The constructor registers a listener that
 * injects fields once a context is available. Injection gets the activity component from a lazily
 * created ActivityComponentManager and casts it to PlayerActivity_GeneratedInjector. The default
 * view model factory is wrapped so Hilt view models can be obtained from this activity. The
 * manager is created at most once, under a lock.
 */
package iq.almanasa.android.ui.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked read in componentManager sees a fully built manager that another
   * thread published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later call, including one made during injection, returns
   * without injecting again.
   */
  private boolean injected = false;

  public Hilt_PlayerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so fields are injected during super.onCreate, before any code
    // that follows that call in the subclass.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectPlayerActivityOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform factory is passed as the fallback, so view models not registered with Hilt are
    // still created in the usual way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectPlayerActivityOnce() {
    if (!injected) {
      injected = true;
      PlayerActivity_GeneratedInjector injector = ((PlayerActivity_GeneratedInjector) generatedComponent());
      PlayerActivity playerActivity = UnsafeCasts.<PlayerActivity>unsafeCast(this);

      injector.injectPlayerActivity(playerActivity);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
