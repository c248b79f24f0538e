/*
 * Provides SeasonDateDtoToSeasonDateMapper objects through a stateless factory. The mapper has no
 * constructor dependencies, so a single factory instance is reused while get creates a new mapper
 * on every call.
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
public final class SeasonDateDtoToSeasonDateMapper_Factory implements Factory<SeasonDateDtoToSeasonDateMapper> {
  @Override
  public SeasonDateDtoToSeasonDateMapper get() {
    return newInstance();
  }

  public static SeasonDateDtoToSeasonDateMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SeasonDateDtoToSeasonDateMapper newInstance() {
    return new SeasonDateDtoToSeasonDateMapper();
  }

  // Keeping INSTANCE in a nested class defers its creation until create first runs. The JVM's
  // one-time class initialisation prevents duplicates.
  public static final class InstanceHolder {
    private static final SeasonDateDtoToSeasonDateMapper_Factory INSTANCE = new SeasonDateDtoToSeasonDateMapper_Factory();

    public static SeasonDateDtoToSeasonDateMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
