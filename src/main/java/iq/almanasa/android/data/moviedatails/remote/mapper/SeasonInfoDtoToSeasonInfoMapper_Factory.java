/*
 * Hands out SeasonInfoDtoToSeasonInfoMapper objects, which take no dependencies. Every create()
 * call returns the same factory kept in InstanceHolder, while get() and newInstance() construct a
 * fresh mapper each time.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeasonInfoDtoToSeasonInfoMapper_Factory implements Factory<SeasonInfoDtoToSeasonInfoMapper> {
  @Override
  public SeasonInfoDtoToSeasonInfoMapper get() {
    return newInstance();
  }

  public static SeasonInfoDtoToSeasonInfoMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SeasonInfoDtoToSeasonInfoMapper newInstance() {
    return new SeasonInfoDtoToSeasonInfoMapper();
  }

  /**
   * Holds the shared factory. Static initialization runs only on first access, so the factory is
   * created lazily, and the private constructor keeps the holder from being instantiated.
   */
  public static final class InstanceHolder {
    private static final SeasonInfoDtoToSeasonInfoMapper_Factory INSTANCE = new SeasonInfoDtoToSeasonInfoMapper_Factory();

    public static SeasonInfoDtoToSeasonInfoMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
