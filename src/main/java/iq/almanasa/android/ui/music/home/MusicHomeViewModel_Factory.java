/*
 * Lets Dagger obtain MusicHomeViewModel instances through its Factory interface. The view model's
 * constructor takes no arguments, so no other providers are involved. Callers take the shared
 * factory from create() and call get() whenever a view model is needed.
 */
package iq.almanasa.android.ui.music.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicHomeViewModel_Factory implements Factory<MusicHomeViewModel> {
  @Override
  public MusicHomeViewModel get() {
    // Each call builds a separate view model, and no instance is kept by the factory.
    return newInstance();
  }

  public static MusicHomeViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MusicHomeViewModel newInstance() {
    return new MusicHomeViewModel();
  }

  public static final class InstanceHolder {
    private static final MusicHomeViewModel_Factory INSTANCE = new MusicHomeViewModel_Factory();

    public static MusicHomeViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
