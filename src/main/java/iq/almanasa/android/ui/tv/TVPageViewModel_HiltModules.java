/*
 * Registers TVPageViewModel with Hilt's view-model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the class name to the key set. BindsModule, in the view-model
 * component, maps that same name to the instance as a ViewModel. Both strings must match exactly,
 * or the view model cannot be found under its key.
 */
package iq.almanasa.android.ui.tv;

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
    topLevelClass = TVPageViewModel.class
)
public final class TVPageViewModel_HiltModules {
  private TVPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "iq.almanasa.android.ui.tv.TVPageViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("iq.almanasa.android.ui.tv.TVPageViewModel")
    public abstract ViewModel binds(TVPageViewModel vm);
  }
}
