/*
 * Exposes the TvPlayerPageViewModel key string as a KeySet-qualified factory backed by one shared
 * instance.
 */
package iq.almanasa.android.ui.player.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TvPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static TvPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the holder's single instance instead of allocating, since the factory holds no
        // state.
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // Wraps KeyModule.provide in checkNotNullFromProvides. That call throws
        // NullPointerException on a null result rather than letting null into the key set.
        return Preconditions.checkNotNullFromProvides(TvPlayerPageViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built once, thread-safely, when this class is
     * first used.
     */
    public static final class InstanceHolder {
        private static final TvPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory();

        public static TvPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
