/*
 * Hands out PlayerToPlayStateMapper objects for Dagger. get and newInstance both end in the
 * no-argument constructor, so each request produces a new mapper.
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
public final class PlayerToPlayStateMapper_Factory implements Factory<PlayerToPlayStateMapper> {
  @Override
  public PlayerToPlayStateMapper get() {
    return newInstance();
  }

  // Returns the single stateless factory held by InstanceHolder instead of allocating one per
  // call.
  public static PlayerToPlayStateMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PlayerToPlayStateMapper newInstance() {
    return new PlayerToPlayStateMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily by the JVM the first time InstanceHolder is touched.
     */
    private static final PlayerToPlayStateMapper_Factory INSTANCE = new PlayerToPlayStateMapper_Factory();

    public static PlayerToPlayStateMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
