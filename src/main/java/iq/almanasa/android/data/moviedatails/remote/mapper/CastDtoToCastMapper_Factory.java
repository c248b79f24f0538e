/*
 * Hands out CastDtoToCastMapper objects, which need no dependencies. create() always returns the
 * one factory kept in InstanceHolder, while each get() or newInstance() call constructs a new
 * mapper.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CastDtoToCastMapper_Factory implements Factory<CastDtoToCastMapper> {
  @Override
  public CastDtoToCastMapper get() {
    return newInstance();
  }

  public static CastDtoToCastMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CastDtoToCastMapper newInstance() {
    return new CastDtoToCastMapper();
  }

  /**
   * The JVM initializes this nested holder only when getInstance is first called, so the single
   * factory is created lazily and thread-safely.
   */
  public static final class InstanceHolder {
    private static final CastDtoToCastMapper_Factory INSTANCE = new CastDtoToCastMapper_Factory();

    public static CastDtoToCastMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
