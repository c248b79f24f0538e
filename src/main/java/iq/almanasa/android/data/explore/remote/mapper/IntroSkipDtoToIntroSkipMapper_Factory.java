/*
 * Supplies IntroSkipDtoToIntroSkipMapper objects, which need no dependencies, so one stateless
 * factory in InstanceHolder is shared by every create() call. get() and newInstance() each
 * allocate a new mapper.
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
public final class IntroSkipDtoToIntroSkipMapper_Factory implements Factory<IntroSkipDtoToIntroSkipMapper> {
  @Override
  public IntroSkipDtoToIntroSkipMapper get() {
    return newInstance();
  }

  public static IntroSkipDtoToIntroSkipMapper_Factory create() {
    // Returns the shared holder factory rather than constructing another.
    return InstanceHolder.getInstance();
  }

  public static IntroSkipDtoToIntroSkipMapper newInstance() {
    return new IntroSkipDtoToIntroSkipMapper();
  }

  // INSTANCE is set up when getInstance first initializes this class; the JVM does that once and
  // thread-safely.
  public static final class InstanceHolder {
    private static final IntroSkipDtoToIntroSkipMapper_Factory INSTANCE = new IntroSkipDtoToIntroSkipMapper_Factory();

    public static IntroSkipDtoToIntroSkipMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
