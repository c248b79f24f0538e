/*
 * Lets Dagger obtain MusicGenresViewModel instances through its Factory interface. The view model
 * is built with its no-argument constructor, so the factory has no dependencies. create() gives
 * the shared factory, and each get() returns a new view model.
 */
package iq.almanasa.android.ui.music.genre;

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
public final class MusicGenresViewModel_Factory implements Factory<MusicGenresViewModel> {
  @Override
  public MusicGenresViewModel get() {
    return newInstance();
  }

  public static MusicGenresViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MusicGenresViewModel newInstance() {
    return new MusicGenresViewModel();
  }

  public static final class InstanceHolder {
    /**
     * This instance is created lazily when InstanceHolder is first loaded, and it is shared by
     * every create() call.
     */
    private static final MusicGenresViewModel_Factory INSTANCE = new MusicGenresViewModel_Factory();

    public static MusicGenresViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
