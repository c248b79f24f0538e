/*
 * Supplies EpomAdsDtoToEpomAdsMapper objects, which take no dependencies, so a single stateless
 * factory held in InstanceHolder serves every create() call. get() and newInstance() each
 * construct a new mapper.
 */
package iq.almanasa.android.data.explore.remote.mapper;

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
public final class EpomAdsDtoToEpomAdsMapper_Factory implements Factory<EpomAdsDtoToEpomAdsMapper> {
  @Override
  public EpomAdsDtoToEpomAdsMapper get() {
    return newInstance();
  }

  public static EpomAdsDtoToEpomAdsMapper_Factory create() {
    // Hands back the shared factory rather than a new one.
    return InstanceHolder.getInstance();
  }

  public static EpomAdsDtoToEpomAdsMapper newInstance() {
    return new EpomAdsDtoToEpomAdsMapper();
  }

  // INSTANCE is initialized on the first call to getInstance, relying on JVM class initialization
  // for one-time, thread-safe setup.
  public static final class InstanceHolder {
    private static final EpomAdsDtoToEpomAdsMapper_Factory INSTANCE = new EpomAdsDtoToEpomAdsMapper_Factory();

    public static EpomAdsDtoToEpomAdsMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
