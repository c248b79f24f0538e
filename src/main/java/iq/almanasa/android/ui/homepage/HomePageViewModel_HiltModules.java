/*
 * Registers HomePageViewModel with Hilt in two parts. BindsModule, installed in the
 * ViewModelComponent, binds the view model into Hilt's view-model map under its fully qualified
 * class name. KeyModule, installed in the ActivityRetainedComponent, adds that same name to Hilt's
 * set of view-model keys.
 */
package iq.almanasa.android.ui.homepage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = HomePageViewModel.class
)
public final class HomePageViewModel_HiltModules {
  private HomePageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("iq.almanasa.android.ui.homepage.HomePageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomePageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "iq.almanasa.android.ui.homepage.HomePageViewModel";
    }
  }
}
