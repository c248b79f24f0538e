/*
 * Builds DefaultMovieDetailsService objects for Dagger from a ResponseErrorExtractor and an
 * AlmanasaApi, each drawn from its own provider. The component obtains the factory through create
 * and calls get whenever a service is needed. Both get and direct callers construct through
 * newInstance. No scope is recorded and the factory keeps nothing but its two final provider
 * fields, so every get yields a fresh service.
 */
package iq.almanasa.android.data.moviedatails.remote.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaApi;
import iq.almanasa.android.utils.network.ResponseErrorExtractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultMovieDetailsService_Factory implements Factory<DefaultMovieDetailsService> {
  private final Provider<ResponseErrorExtractor> responseErrorExtractorProvider;

  private final Provider<AlmanasaApi> almanasaApiProvider;

  public DefaultMovieDetailsService_Factory(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaApi> almanasaApiProvider) {
    this.responseErrorExtractorProvider = responseErrorExtractorProvider;
    this.almanasaApiProvider = almanasaApiProvider;
  }

  @Override
  public DefaultMovieDetailsService get() {
    // Each call asks both providers afresh, extractor first and then API, matching the service
    // constructor's parameter order.
    return newInstance(responseErrorExtractorProvider.get(), almanasaApiProvider.get());
  }

  public static DefaultMovieDetailsService_Factory create(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaApi> almanasaApiProvider) {
    return new DefaultMovieDetailsService_Factory(responseErrorExtractorProvider, almanasaApiProvider);
  }

  public static DefaultMovieDetailsService newInstance(
      ResponseErrorExtractor responseErrorExtractor, AlmanasaApi almanasaApi) {
    return new DefaultMovieDetailsService(responseErrorExtractor, almanasaApi);
  }
}
