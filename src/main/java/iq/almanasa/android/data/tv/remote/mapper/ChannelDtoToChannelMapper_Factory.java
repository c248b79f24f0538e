/*
 * Dagger factory for ChannelDtoToChannelMapper. The mapper takes no dependencies, so get() and
 * newInstance() both just call its constructor and return a new object each time.
 */
package iq.almanasa.android.data.tv.remote.mapper;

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
public final class ChannelDtoToChannelMapper_Factory implements Factory<ChannelDtoToChannelMapper> {
  @Override
  public ChannelDtoToChannelMapper get() {
    return newInstance();
  }

  // Returns the single factory kept in InstanceHolder rather than allocating one, since the
  // factory holds no state.
  public static ChannelDtoToChannelMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static ChannelDtoToChannelMapper newInstance() {
    return new ChannelDtoToChannelMapper();
  }

  public static final class InstanceHolder {
    private static final ChannelDtoToChannelMapper_Factory INSTANCE = new ChannelDtoToChannelMapper_Factory();

    public static ChannelDtoToChannelMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
