/*
 * Supplies OutroSkipDtoToOutroSkipMapper objects, which need no dependencies, so one stateless
 * factory in InstanceHolder serves every create() call. get() and newInstance() each produce a new
 * mapper.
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
public final class OutroSkipDtoToOutroSkipMapper_Factory implements Factory<OutroSkipDtoToOutroSkipMapper> {
  @Override
  public OutroSkipDtoToOutroSkipMapper get() {
    return newInstance();
  }

  public static OutroSkipDtoToOutroSkipMapper_Factory create() {
    // Hands back the one shared factory instead of allocating a new one.
    return InstanceHolder.getInstance();
  }

  public static OutroSkipDtoToOutroSkipMapper newInstance() {
    return new OutroSkipDtoToOutroSkipMapper();
  }

  // INSTANCE is created on the first getInstance call. The JVM runs that class initialization once
  // and thread-safely.
  public static final class InstanceHolder {
    private static final OutroSkipDtoToOutroSkipMapper_Factory INSTANCE = new OutroSkipDtoToOutroSkipMapper_Factory();

    public static OutroSkipDtoToOutroSkipMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
