/*
 * Provides a BaseMapper that converts a List of TVChannelsDto into a List of TVChannels. On each
 * get(), a ChannelDtoToChannelMapper from the stored Provider is passed to
 * TVRepositoryModule.INSTANCE, and the resulting list mapper is returned after a null check.
 */
package iq.almanasa.android.di.modules.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto;
import iq.almanasa.android.data.tv.remote.mapper.ChannelDtoToChannelMapper;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.tv.model.TVChannels;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TVRepositoryModule_ProvideChannelDtoToChannelListMapperFactory implements Factory<BaseMapper<List<TVChannelsDto>, List<TVChannels>>> {
  /**
   * The sole dependency, read on every get() and never stored beyond the call.
   */
  private final Provider<ChannelDtoToChannelMapper> channelDtoToChannelMapperProvider;

  public TVRepositoryModule_ProvideChannelDtoToChannelListMapperFactory(
      Provider<ChannelDtoToChannelMapper> channelDtoToChannelMapperProvider) {
    this.channelDtoToChannelMapperProvider = channelDtoToChannelMapperProvider;
  }

  @Override
  public BaseMapper<List<TVChannelsDto>, List<TVChannels>> get() {
    return provideChannelDtoToChannelListMapper(channelDtoToChannelMapperProvider.get());
  }

  /**
   * Wrapping the provider here does not call it, so building the factory has no side effects on
   * the element mapper.
   */
  public static TVRepositoryModule_ProvideChannelDtoToChannelListMapperFactory create(
      Provider<ChannelDtoToChannelMapper> channelDtoToChannelMapperProvider) {
    return new TVRepositoryModule_ProvideChannelDtoToChannelListMapperFactory(channelDtoToChannelMapperProvider);
  }

  public static BaseMapper<List<TVChannelsDto>, List<TVChannels>> provideChannelDtoToChannelListMapper(
      ChannelDtoToChannelMapper channelDtoToChannelMapper) {
    // If the module returns null, a NullPointerException is thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(TVRepositoryModule.INSTANCE.provideChannelDtoToChannelListMapper(channelDtoToChannelMapper));
  }
}
