/*
 * Provides DurationDtoToDurationMapper objects, which need no dependencies, so the factory holds
 * no state and one shared factory object serves every create() call. get() and newInstance() each
 * build a new mapper.
 */
package iq.almanasa.android.data.collections.remote.mapper;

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
public final class DurationDtoToDurationMapper_Factory implements Factory<DurationDtoToDurationMapper> {
  @Override
  public DurationDtoToDurationMapper get() {
    return newInstance();
  }

  public static DurationDtoToDurationMapper_Factory create() {
    // Returns the same holder-owned factory on every call instead of allocating one.
    return InstanceHolder.getInstance();
  }

  public static DurationDtoToDurationMapper newInstance() {
    return new DurationDtoToDurationMapper();
  }

  // INSTANCE is created only when getInstance first triggers initialization of this nested class.
  // The JVM runs that initialization once and makes it thread-safe.
  public static final class InstanceHolder {
    private static final DurationDtoToDurationMapper_Factory INSTANCE = new DurationDtoToDurationMapper_Factory();

    public static DurationDtoToDurationMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
