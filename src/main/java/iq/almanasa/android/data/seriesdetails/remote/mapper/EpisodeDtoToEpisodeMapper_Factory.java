/*
 * Supplies EpisodeDtoToEpisodeMapper instances. The mapper takes no dependencies, so the factory
 * has no fields and one shared factory object serves every caller, while each get still builds a
 * new mapper.
 */
package iq.almanasa.android.data.seriesdetails.remote.mapper;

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
public final class EpisodeDtoToEpisodeMapper_Factory implements Factory<EpisodeDtoToEpisodeMapper> {
  @Override
  public EpisodeDtoToEpisodeMapper get() {
    return newInstance();
  }

  public static EpisodeDtoToEpisodeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EpisodeDtoToEpisodeMapper newInstance() {
    return new EpisodeDtoToEpisodeMapper();
  }

  // The holder class is initialised only on the first getInstance call, and JVM class
  // initialisation runs once, so INSTANCE is created exactly once without explicit locking.
  public static final class InstanceHolder {
    private static final EpisodeDtoToEpisodeMapper_Factory INSTANCE = new EpisodeDtoToEpisodeMapper_Factory();

    public static EpisodeDtoToEpisodeMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
