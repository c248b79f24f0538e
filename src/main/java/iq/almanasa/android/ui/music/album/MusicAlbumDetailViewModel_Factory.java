/*
 * Lets Dagger obtain MusicAlbumDetailViewModel instances through its Factory interface. The view
 * model's constructor takes no arguments, so this factory depends on no other providers. Callers
 * get the shared factory from create() and then call get() for each instance.
 */
package iq.almanasa.android.ui.music.album;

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
public final class MusicAlbumDetailViewModel_Factory implements Factory<MusicAlbumDetailViewModel> {
  @Override
  public MusicAlbumDetailViewModel get() {
    // Nothing is cached, so each call builds a new view model.
    return newInstance();
  }

  public static MusicAlbumDetailViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MusicAlbumDetailViewModel newInstance() {
    return new MusicAlbumDetailViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance the first time InstanceHolder is used, so every create() call
     * returns the same object.
     */
    private static final MusicAlbumDetailViewModel_Factory INSTANCE = new MusicAlbumDetailViewModel_Factory();

    public static MusicAlbumDetailViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
