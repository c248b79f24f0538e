/*
 * Creates ChannelsNetworkSource objects from an AlmanasaTvApi and a Mapper supplied by providers.
 * These are the same two dependency types, without qualifiers, that AlmanasaRepository takes.
 * Singleton scope is recorded but not enforced here: get constructs a new source from whatever the
 * providers return at that moment.
 */
package iq.almanasa.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaTvApi;
import iq.almanasa.android.domain.mapper.Mapper;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelsNetworkSource_Factory implements Factory<ChannelsNetworkSource> {
  private final Provider<AlmanasaTvApi> almanasaTvApiProvider;

  private final Provider<Mapper> mapperProvider;

  public ChannelsNetworkSource_Factory(Provider<AlmanasaTvApi> almanasaTvApiProvider,
      Provider<Mapper> mapperProvider) {
    this.almanasaTvApiProvider = almanasaTvApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChannelsNetworkSource get() {
    // The API provider is read before the mapper provider, matching the constructor's parameter
    // order.
    return newInstance(almanasaTvApiProvider.get(), mapperProvider.get());
  }

  public static ChannelsNetworkSource_Factory create(
      Provider<AlmanasaTvApi> almanasaTvApiProvider, Provider<Mapper> mapperProvider) {
    return new ChannelsNetworkSource_Factory(almanasaTvApiProvider, mapperProvider);
  }

  public static ChannelsNetworkSource newInstance(AlmanasaTvApi almanasaTvApi, Mapper mapper) {
    return new ChannelsNetworkSource(almanasaTvApi, mapper);
  }
}
