/*
 * Provides StreamDtoToStreamMapper objects, which take no constructor arguments. create() returns
 * a single stateless factory held in InstanceHolder, and get() and newInstance() build a new
 * mapper each time.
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
public final class StreamDtoToStreamMapper_Factory implements Factory<StreamDtoToStreamMapper> {
  @Override
  public StreamDtoToStreamMapper get() {
    return newInstance();
  }

  public static StreamDtoToStreamMapper_Factory create() {
    // Same factory object on every call.
    return InstanceHolder.getInstance();
  }

  public static StreamDtoToStreamMapper newInstance() {
    return new StreamDtoToStreamMapper();
  }

  // The JVM initializes this holder once and thread-safely on the first getInstance call, which is
  // when INSTANCE is created.
  public static final class InstanceHolder {
    private static final StreamDtoToStreamMapper_Factory INSTANCE = new StreamDtoToStreamMapper_Factory();

    public static StreamDtoToStreamMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
