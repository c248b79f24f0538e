/*
 * Supplies PlayerToLoadStateMapper objects to Dagger. get goes through newInstance, which runs the
 * no-argument constructor, so each call yields a fresh mapper rather than a cached one.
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
public final class PlayerToLoadStateMapper_Factory implements Factory<PlayerToLoadStateMapper> {
  @Override
  public PlayerToLoadStateMapper get() {
    return newInstance();
  }

  // The factory carries no state, so one shared copy from InstanceHolder serves every caller.
  public static PlayerToLoadStateMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PlayerToLoadStateMapper newInstance() {
    return new PlayerToLoadStateMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized by a create call.
     */
    private static final PlayerToLoadStateMapper_Factory INSTANCE = new PlayerToLoadStateMapper_Factory();

    public static PlayerToLoadStateMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
