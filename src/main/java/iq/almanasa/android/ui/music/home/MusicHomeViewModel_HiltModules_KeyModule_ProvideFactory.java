/*
 * Exposes MusicHomeViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String for
 * Hilt's key set. Both get() and the static provide() return the view model's class name after a
 * null check. create() always hands back the single holder instance.
 */
package iq.almanasa.android.ui.music.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // This throws a NullPointerException if the module method ever returns null, because the
    // binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(MusicHomeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
