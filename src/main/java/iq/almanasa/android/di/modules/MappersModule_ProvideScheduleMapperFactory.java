/*
 * Supplies a ScheduleMapper that the module builds with no inputs. The factory has no fields, so
 * create() always returns the one shared instance kept in InstanceHolder rather than making a new
 * factory.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.mapper.ScheduleMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MappersModule_ProvideScheduleMapperFactory implements Factory<ScheduleMapper> {
  @Override
  public ScheduleMapper get() {
    // The Singleton scope is only recorded in the annotation; this method itself goes to the
    // module on every call and keeps no result.
    return provideScheduleMapper();
  }

  public static MappersModule_ProvideScheduleMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ScheduleMapper provideScheduleMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideScheduleMapper());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used, which is the first call to create().
     */
    private static final MappersModule_ProvideScheduleMapperFactory INSTANCE = new MappersModule_ProvideScheduleMapperFactory();

    public static MappersModule_ProvideScheduleMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
