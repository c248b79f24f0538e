/*
 * Supplies the PlayerPageViewModel key string as a factory for the KeySet-qualified set binding,
 * through one shared instance.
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
public final class PlayerPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Delegates to KeyModule.provide and checks the result with checkNotNullFromProvides. That
    // call throws NullPointerException on null, so the key set never gets a null entry.
    return Preconditions.checkNotNullFromProvides(PlayerPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when the JVM first initializes this holder, and that initialization
   * is thread-safe. As a result, create() always returns the same object.
   */
  public static final class InstanceHolder {
    private static final PlayerPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerPageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PlayerPageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
