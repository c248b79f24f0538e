/*
 * Registers GenreDetailViewModel with Hilt's view model lookup. BindsModule, installed in the
 * ViewModelComponent, adds the view model to a map keyed by its fully qualified class name.
 * KeyModule, installed in the ActivityRetainedComponent, contributes the same name to a key set.
 * The private constructors keep all three classes from being instantiated.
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
    topLevelClass = GenreDetailViewModel.class
)
public final class GenreDetailViewModel_HiltModules {
  private GenreDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("iq.almanasa.android.ui.music.genre.GenreDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GenreDetailViewModel vm);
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
      return "iq.almanasa.android.ui.music.genre.GenreDetailViewModel";
    }
  }
}
