package iq.almanasa.android.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Mapper_Factory implements Factory<Mapper> {
  private final Provider<ScheduleMapper> scheduleMapperProvider;

  public Mapper_Factory(Provider<ScheduleMapper> scheduleMapperProvider) {
    this.scheduleMapperProvider = scheduleMapperProvider;
  }

  @Override
  public Mapper get() {
    return newInstance(scheduleMapperProvider.get());
  }

  public static Mapper_Factory create(Provider<ScheduleMapper> scheduleMapperProvider) {
    return new Mapper_Factory(scheduleMapperProvider);
  }

  public static Mapper newInstance(ScheduleMapper scheduleMapper) {
    return new Mapper(scheduleMapper);
  }
}
