/*
 * Supplies PlaylistDetailViewModel to Dagger without dependencies: get delegates to newInstance,
 * which calls the no-argument constructor, and create returns one shared factory kept in the
 * nested holder, so every create call gets the same factory while each get builds a new view
 * model.
 */
package iq.almanasa.android.ui.music.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistDetailViewModel_Factory implements Factory<PlaylistDetailViewModel> {
  @Override
  public PlaylistDetailViewModel get() {
    return newInstance();
  }

  public static PlaylistDetailViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PlaylistDetailViewModel newInstance() {
    return new PlaylistDetailViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder; Java class initialization runs once, so no
     * locking is needed.
     */
    private static final PlaylistDetailViewModel_Factory INSTANCE = new PlaylistDetailViewModel_Factory();

    public static PlaylistDetailViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
