/*
 * Assembles DefaultExploreService from a ResponseErrorExtractor and two API clients, AlmanasaApi
 * and AlmanasaEpomApi. The factory holds one provider per dependency and calls all three only when
 * get is invoked. It then passes the results to newInstance, which calls the service constructor
 * directly, so each get produces a new service object.
 */
package iq.almanasa.android.data.explore.remote.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaApi;
import iq.almanasa.android.data.remote.api.AlmanasaEpomApi;
import iq.almanasa.android.utils.network.ResponseErrorExtractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultExploreService_Factory implements Factory<DefaultExploreService> {
  private final Provider<ResponseErrorExtractor> responseErrorExtractorProvider;

  private final Provider<AlmanasaApi> almanasaApiProvider;

  private final Provider<AlmanasaEpomApi> almanasaEpomApiProvider;

  public DefaultExploreService_Factory(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaApi> almanasaApiProvider,
      Provider<AlmanasaEpomApi> almanasaEpomApiProvider) {
    this.responseErrorExtractorProvider = responseErrorExtractorProvider;
    this.almanasaApiProvider = almanasaApiProvider;
    this.almanasaEpomApiProvider = almanasaEpomApiProvider;
  }

  @Override
  public DefaultExploreService get() {
    // The three providers are resolved in constructor order: error extractor, main API, then the
    // Epom API. A provider that throws stops construction before the service exists.
    return newInstance(responseErrorExtractorProvider.get(), almanasaApiProvider.get(), almanasaEpomApiProvider.get());
  }

  public static DefaultExploreService_Factory create(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaApi> almanasaApiProvider,
      Provider<AlmanasaEpomApi> almanasaEpomApiProvider) {
    return new DefaultExploreService_Factory(responseErrorExtractorProvider, almanasaApiProvider, almanasaEpomApiProvider);
  }

  /**
   * Takes dependencies that are already built and skips the providers entirely.
   */
  public static DefaultExploreService newInstance(
      ResponseErrorExtractor responseErrorExtractor, AlmanasaApi almanasaApi,
      AlmanasaEpomApi almanasaEpomApi) {
    return new DefaultExploreService(responseErrorExtractor, almanasaApi, almanasaEpomApi);
  }
}
