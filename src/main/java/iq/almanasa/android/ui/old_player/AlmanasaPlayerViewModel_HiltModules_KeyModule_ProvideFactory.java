/*
 * Wraps KeyModule.provide as a stateless Dagger Factory of String. get and the static provide
 * return the key after a not-null check, and create always hands back the one instance held by the
 * nested holder class.
 */
package iq.almanasa.android.ui.old_player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlmanasaPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlmanasaPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method yields null, so a missing key surfaces here rather than as a
    // null entry in the key set.
    return Preconditions.checkNotNullFromProvides(AlmanasaPlayerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first use of the holder.
     */
    private static final AlmanasaPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlmanasaPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AlmanasaPlayerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
