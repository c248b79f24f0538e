/*
 * Exposes MusicGenresViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String, so
 * the class name can be added to Hilt's key set. get() and the static provide() return the same
 * constant after a null check. create() shares one instance.
 */
package iq.almanasa.android.ui.music.genre;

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
public final class MusicGenresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicGenresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the module method with a NullPointerException,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(MusicGenresViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MusicGenresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicGenresViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MusicGenresViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
