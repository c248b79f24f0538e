/*
 * Hands out CrewDtoToCrewMapper objects, which take no constructor arguments. Every create() call
 * returns the same factory from InstanceHolder, yet get() still builds a fresh mapper each time.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrewDtoToCrewMapper_Factory implements Factory<CrewDtoToCrewMapper> {
  @Override
  public CrewDtoToCrewMapper get() {
    return newInstance();
  }

  public static CrewDtoToCrewMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CrewDtoToCrewMapper newInstance() {
    return new CrewDtoToCrewMapper();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of the holder creates this field once, on first access, with the thread
     * safety the JVM gives static initializers.
     */
    private static final CrewDtoToCrewMapper_Factory INSTANCE = new CrewDtoToCrewMapper_Factory();

    public static CrewDtoToCrewMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
