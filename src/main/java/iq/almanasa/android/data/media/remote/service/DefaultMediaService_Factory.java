/*
 * Supplies DefaultMediaService objects through Dagger's Factory interface. It holds a provider for
 * the ResponseErrorExtractor and one for the AlmanasaApi. On each get() it asks both providers for
 * a value and passes them to newInstance, which runs the service constructor.
 */
package iq.almanasa.android.data.media.remote.service;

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
public final class DefaultMediaService_Factory implements Factory<DefaultMediaService> {
  private final Provider<ResponseErrorExtractor> responseErrorExtractorProvider;

  private final Provider<AlmanasaApi> almanasaApiProvider;

  public DefaultMediaService_Factory(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaApi> almanasaApiProvider) {
    this.responseErrorExtractorProvider = responseErrorExtractorProvider;
    this.almanasaApiProvider = almanasaApiProvider;
  }

  @Override
  public DefaultMediaService get() {
    // A new service is built on every call and none is cached here, so one service instance shared
    // across callers happens only if the providers or the binding that wraps this factory arrange
    // it.
    return newInstance(responseErrorExtractorProvider.get(), almanasaApiProvider.get());
  }

  public static DefaultMediaService_Factory create(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaApi> almanasaApiProvider) {
    return new DefaultMediaService_Factory(responseErrorExtractorProvider, almanasaApiProvider);
  }

  public static DefaultMediaService newInstance(ResponseErrorExtractor responseErrorExtractor,
      AlmanasaApi almanasaApi) {
    return new DefaultMediaService(responseErrorExtractor, almanasaApi);
  }
}
