/*
 * Hilt modules that register AuthenticatedViewModel with Hilt's view model support. BindsModule
 * puts the view model into the view model map under its class name, and KeyModule adds the same
 * name to the key set.
 */
package iq.almanasa.android.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AuthenticatedViewModel.class
)
public final class AuthenticatedViewModel_HiltModules {
  private AuthenticatedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the one KeyModule.provide returns, so renaming or moving the class
     * means changing both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("iq.almanasa.android.ui.auth.AuthenticatedViewModel")
    public abstract ViewModel binds(AuthenticatedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes to the key set in the activity-retained component, separately from the map
     * binding in the view model component.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "iq.almanasa.android.ui.auth.AuthenticatedViewModel";
    }
  }
}
