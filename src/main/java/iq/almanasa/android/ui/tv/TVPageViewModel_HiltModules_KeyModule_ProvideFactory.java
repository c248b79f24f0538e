/*
 * Supplies the TVPageViewModel key string to the dependency graph. get() and the static provide()
 * both delegate to KeyModule.provide() and fail through a null check if it returns null. create()
 * returns the single stateless instance held by InstanceHolder.
 */
package iq.almanasa.android.ui.tv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class TVPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TVPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TVPageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded on the first create() call.
     */
    private static final TVPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TVPageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TVPageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
