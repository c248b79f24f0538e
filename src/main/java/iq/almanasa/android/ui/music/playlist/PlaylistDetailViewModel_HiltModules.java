/*
 * Registers PlaylistDetailViewModel with Hilt's view model lookup through two Dagger modules:
 * KeyModule adds the class name to a key set in the activity-retained component, and BindsModule
 * puts the view model into a map under that same name in the view model component.
 */
package iq.almanasa.android.ui.music.playlist;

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

@OriginatingElement(topLevelClass = PlaylistDetailViewModel.class)
public final class PlaylistDetailViewModel_HiltModules {
  private PlaylistDetailViewModel_HiltModules() {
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
      // Both this set entry and the StringKey on BindsModule.binds use the same fully qualified
      // name, so changing one without the other leaves them unpaired.
      return "iq.almanasa.android.ui.music.playlist.PlaylistDetailViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("iq.almanasa.android.ui.music.playlist.PlaylistDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistDetailViewModel vm);
  }
}
