/*
 * Registers MusicAlbumDetailViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a map keyed by its fully qualified
 * class name. KeyModule, installed in the ActivityRetainedComponent, adds the same name to a key
 * set. The outer class only groups the two modules and cannot be instantiated.
 */
package iq.almanasa.android.ui.music.album;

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
    topLevelClass = MusicAlbumDetailViewModel.class
)
public final class MusicAlbumDetailViewModel_HiltModules {
  private MusicAlbumDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("iq.almanasa.android.ui.music.album.MusicAlbumDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MusicAlbumDetailViewModel vm);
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
      return "iq.almanasa.android.ui.music.album.MusicAlbumDetailViewModel";
    }
  }
}
