/*
 * Registers MovieDetailViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, maps the instance into the ViewModel map under the fully qualified class
 * name. KeyModule, installed in ActivityRetainedComponent, adds the same name to the key set that
 * lists available view models. If one string changes without the other, the key no longer finds
 * the binding.
 */
package iq.almanasa.android.ui.details_pages.movie_details;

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
    topLevelClass = MovieDetailViewModel.class
)
public final class MovieDetailViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules.
   */
  private MovieDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds returns the injected MovieDetailViewModel as a ViewModel and adds no construction step
     * of its own.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel")
    public abstract ViewModel binds(MovieDetailViewModel vm);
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
      return "iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel";
    }
  }
}
