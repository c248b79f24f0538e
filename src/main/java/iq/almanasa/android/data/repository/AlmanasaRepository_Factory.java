/*
 * Supplies AlmanasaRepository instances built from an AlmanasaTvApi and a Mapper, both pulled from
 * providers on each get. The Singleton scope appears only as metadata here. The factory holds no
 * instance, so sharing one repository depends on the component wrapping this factory in a caching
 * provider.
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
public final class AlmanasaRepository_Factory implements Factory<AlmanasaRepository> {
  private final Provider<AlmanasaTvApi> almanasaApiProvider;

  private final Provider<Mapper> mapperProvider;

  public AlmanasaRepository_Factory(Provider<AlmanasaTvApi> almanasaApiProvider,
      Provider<Mapper> mapperProvider) {
    this.almanasaApiProvider = almanasaApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AlmanasaRepository get() {
    return newInstance(almanasaApiProvider.get(), mapperProvider.get());
  }

  public static AlmanasaRepository_Factory create(Provider<AlmanasaTvApi> almanasaApiProvider,
      Provider<Mapper> mapperProvider) {
    return new AlmanasaRepository_Factory(almanasaApiProvider, mapperProvider);
  }

  // The parameter is typed AlmanasaTvApi although it is named almanasaApi, so the repository needs
  // the TV API binding.
  public static AlmanasaRepository newInstance(AlmanasaTvApi almanasaApi, Mapper mapper) {
    return new AlmanasaRepository(almanasaApi, mapper);
  }
}
