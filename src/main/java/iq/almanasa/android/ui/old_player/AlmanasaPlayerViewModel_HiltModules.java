/*
 * Registers AlmanasaPlayerViewModel with Hilt's view model lookup. KeyModule contributes the class
 * name to a key set in the activity-retained component, and BindsModule enters the view model into
 * a map under that name in the view model component.
 */
package iq.almanasa.android.ui.old_player;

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

@OriginatingElement(topLevelClass = AlmanasaPlayerViewModel.class)
public final class AlmanasaPlayerViewModel_HiltModules {
  private AlmanasaPlayerViewModel_HiltModules() {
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
      // Must stay identical to the StringKey on BindsModule.binds below, because the set entry and
      // the map entry are paired only by this string.
      return "iq.almanasa.android.ui.old_player.AlmanasaPlayerViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("iq.almanasa.android.ui.old_player.AlmanasaPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AlmanasaPlayerViewModel vm);
  }
}
