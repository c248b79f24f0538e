/*
 * Supplies new UserProfileInfoDtoToUserProfileInfoMapper objects through a Dagger Factory that
 * holds no state. The mapper needs no dependencies, so a single shared factory object can serve
 * every request.
 */
package iq.almanasa.android.data.settings.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileInfoDtoToUserProfileInfoMapper_Factory implements Factory<UserProfileInfoDtoToUserProfileInfoMapper> {
  @Override
  public UserProfileInfoDtoToUserProfileInfoMapper get() {
    // There is no caching here, so each call to get builds a separate mapper.
    return newInstance();
  }

  public static UserProfileInfoDtoToUserProfileInfoMapper_Factory create() {
    // Returns the holder's single factory instead of allocating a new one, because the factory has
    // no fields.
    return InstanceHolder.getInstance();
  }

  public static UserProfileInfoDtoToUserProfileInfoMapper newInstance() {
    return new UserProfileInfoDtoToUserProfileInfoMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes a class once, on its first use, so INSTANCE is created lazily and only
     * once, even across threads.
     */
    private static final UserProfileInfoDtoToUserProfileInfoMapper_Factory INSTANCE = new UserProfileInfoDtoToUserProfileInfoMapper_Factory();

    public static UserProfileInfoDtoToUserProfileInfoMapper_Factory getInstance() {
      return INSTANCE;
    }

    /**
     * The private constructor keeps the holder from being instantiated, so it serves only as a
     * static container.
     */
    private InstanceHolder() {
    }
  }
}
