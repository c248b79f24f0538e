/*
 * Produces ChannelsRepository objects by pairing a ChannelsDbSource with a ChannelsNetworkSource,
 * each fetched from a provider. get relies on both providers being able to produce their sources.
 * If either fails, no repository is made. Singleton scope is recorded as metadata only, and the
 * factory caches nothing itself.
 */
package iq.almanasa.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelsRepository_Factory implements Factory<ChannelsRepository> {
  private final Provider<ChannelsDbSource> channelsDbSourceProvider;

  private final Provider<ChannelsNetworkSource> channelsNetworkSourceProvider;

  public ChannelsRepository_Factory(Provider<ChannelsDbSource> channelsDbSourceProvider,
      Provider<ChannelsNetworkSource> channelsNetworkSourceProvider) {
    this.channelsDbSourceProvider = channelsDbSourceProvider;
    this.channelsNetworkSourceProvider = channelsNetworkSourceProvider;
  }

  @Override
  public ChannelsRepository get() {
    // The database source is fetched before the network source, in the same order as the
    // constructor parameters.
    return newInstance(channelsDbSourceProvider.get(), channelsNetworkSourceProvider.get());
  }

  public static ChannelsRepository_Factory create(
      Provider<ChannelsDbSource> channelsDbSourceProvider,
      Provider<ChannelsNetworkSource> channelsNetworkSourceProvider) {
    return new ChannelsRepository_Factory(channelsDbSourceProvider, channelsNetworkSourceProvider);
  }

  public static ChannelsRepository newInstance(ChannelsDbSource channelsDbSource,
      ChannelsNetworkSource channelsNetworkSource) {
    return new ChannelsRepository(channelsDbSource, channelsNetworkSource);
  }
}
