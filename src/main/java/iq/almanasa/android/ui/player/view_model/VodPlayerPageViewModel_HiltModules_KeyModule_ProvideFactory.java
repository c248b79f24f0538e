/*
 * Provides the VodPlayerPageViewModel key string as a KeySet-qualified factory, with create()
 * handing out one shared factory object.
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
public final class VodPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static VodPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory holds no state, so the single holder instance serves every caller.
        return VodPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static String provide() {
        // Delegates to KeyModule.provide and rejects a null result through
        // checkNotNullFromProvides, which throws NullPointerException. This keeps nulls out of the
        // key set.
        return Preconditions.checkNotNullFromProvides(VodPlayerPageViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * INSTANCE is created once, during this holder's class initialization. The JVM runs that
     * initialization lazily and thread-safely on the first call to getInstance.
     */
    public static final class InstanceHolder {
        private static final VodPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VodPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory();

        public static VodPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
