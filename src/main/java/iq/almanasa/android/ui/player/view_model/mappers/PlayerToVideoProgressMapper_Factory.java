/*
 * Gives Dagger PlayerToVideoProgressMapper objects. get forwards to newInstance, which constructs
 * a mapper with no arguments, so nothing is cached between calls.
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
public final class PlayerToVideoProgressMapper_Factory implements Factory<PlayerToVideoProgressMapper> {
  @Override
  public PlayerToVideoProgressMapper get() {
    return newInstance();
  }

  // The factory has no fields, so all callers can share the one instance kept in InstanceHolder.
  public static PlayerToVideoProgressMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PlayerToVideoProgressMapper newInstance() {
    return new PlayerToVideoProgressMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded by a create call.
     */
    private static final PlayerToVideoProgressMapper_Factory INSTANCE = new PlayerToVideoProgressMapper_Factory();

    public static PlayerToVideoProgressMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
