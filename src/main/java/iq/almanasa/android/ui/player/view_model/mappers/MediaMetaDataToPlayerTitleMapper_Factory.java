/*
 * Supplies MediaMetaDataToPlayerTitleMapper objects through Dagger's Factory interface. get
 * delegates to newInstance, which calls the no-argument constructor, so every get call returns a
 * new mapper. The factory itself has no fields, so create always returns the one instance kept in
 * InstanceHolder.
 */
package iq.almanasa.android.ui.player.view_model.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaMetaDataToPlayerTitleMapper_Factory implements Factory<MediaMetaDataToPlayerTitleMapper> {
  @Override
  public MediaMetaDataToPlayerTitleMapper get() {
    return newInstance();
  }

  public static MediaMetaDataToPlayerTitleMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MediaMetaDataToPlayerTitleMapper newInstance() {
    return new MediaMetaDataToPlayerTitleMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created during InstanceHolder's class initialization, which the JVM runs once on first use,
     * so every create call returns this same object.
     */
    private static final MediaMetaDataToPlayerTitleMapper_Factory INSTANCE = new MediaMetaDataToPlayerTitleMapper_Factory();

    public static MediaMetaDataToPlayerTitleMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
