/*
 * Base activity that connects VodPlayerActivity to Hilt. A listener added in the constructor
 * injects fields once a context is available. Injection gets the activity component from an
 * ActivityComponentManager, created lazily under a lock, and casts it to
 * VodPlayerActivity_GeneratedInjector. The default view model factory is wrapped so Hilt view
 * models resolve from this activity.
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

public abstract class Hilt_VodPlayerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the unlocked null check in componentManager safe to read a manager created on
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injection starts, so repeated context callbacks or reentrant calls
   * inject at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_VodPlayerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so injection runs inside super.onCreate, before subclass code
    // placed after that call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectVodPlayerActivityOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the platform factory as the fallback for view models that Hilt does not know about.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectVodPlayerActivityOnce() {
    if (!injected) {
      injected = true;
      VodPlayerActivity_GeneratedInjector injector = ((VodPlayerActivity_GeneratedInjector) generatedComponent());
      VodPlayerActivity vodPlayerActivity = UnsafeCasts.<VodPlayerActivity>unsafeCast(this);

      injector.injectVodPlayerActivity(vodPlayerActivity);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking on every call; the second, under the lock, keeps two racing
    // threads from each creating a manager.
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
