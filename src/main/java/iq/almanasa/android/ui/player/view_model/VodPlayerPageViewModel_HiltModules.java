/*
 * Registers VodPlayerPageViewModel with Hilt through two modules. BindsModule, in
 * ViewModelComponent, maps the view model into the HiltViewModelMap multibinding keyed by its
 * fully qualified class name. KeyModule, in ActivityRetainedComponent, adds that same string to
 * the key set. Hilt matches these entries by class name, so both literals must stay equal to the
 * class's qualified name whenever it is renamed or moved.
 */
package iq.almanasa.android.ui.player.view_model;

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
        topLevelClass = VodPlayerPageViewModel.class
)
public final class VodPlayerPageViewModel_HiltModules {
    /**
     * Private constructor; the outer class only holds the nested modules.
     */
    private VodPlayerPageViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey(
                "iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel"
        )
        @HiltViewModelMap
        public abstract ViewModel binds(VodPlayerPageViewModel vm);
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
            return "iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel";
        }
    }
}
