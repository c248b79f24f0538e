/*
 * Registers MusicGenresViewModel with Hilt's view model lookup. BindsModule, installed in the
 * ViewModelComponent, maps the view model under its fully qualified class name. KeyModule,
 * installed in the ActivityRetainedComponent, adds that name to a key set. Both strings have to
 * stay identical for the view model to be resolved.
 */
package iq.almanasa.android.ui.music.genre;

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
    topLevelClass = MusicGenresViewModel.class
)
public final class MusicGenresViewModel_HiltModules {
  private MusicGenresViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("iq.almanasa.android.ui.music.genre.MusicGenresViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MusicGenresViewModel vm);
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
      return "iq.almanasa.android.ui.music.genre.MusicGenresViewModel";
    }
  }
}
