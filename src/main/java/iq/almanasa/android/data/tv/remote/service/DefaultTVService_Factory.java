/*
 * Builds DefaultTVService objects for Dagger from two providers, one for the
 * ResponseErrorExtractor and one for the AlmanasaTvApi. The providers are stored at construction
 * and queried only when get() runs. Each call therefore obtains whatever its providers return at
 * that moment and passes those values to the service constructor.
 */
package iq.almanasa.android.data.tv.remote.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaTvApi;
import iq.almanasa.android.utils.network.ResponseErrorExtractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTVService_Factory implements Factory<DefaultTVService> {
  private final Provider<ResponseErrorExtractor> responseErrorExtractorProvider;

  private final Provider<AlmanasaTvApi> almanasaApiProvider;

  public DefaultTVService_Factory(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaTvApi> almanasaApiProvider) {
    this.responseErrorExtractorProvider = responseErrorExtractorProvider;
    this.almanasaApiProvider = almanasaApiProvider;
  }

  @Override
  public DefaultTVService get() {
    // Queries the error-extractor provider before the API provider, matching the constructor's
    // parameter order; if either provider throws, the service is not built.
    return newInstance(responseErrorExtractorProvider.get(), almanasaApiProvider.get());
  }

  public static DefaultTVService_Factory create(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaTvApi> almanasaApiProvider) {
    return new DefaultTVService_Factory(responseErrorExtractorProvider, almanasaApiProvider);
  }

  public static DefaultTVService newInstance(ResponseErrorExtractor responseErrorExtractor,
      AlmanasaTvApi almanasaApi) {
    return new DefaultTVService(responseErrorExtractor, almanasaApi);
  }
}
