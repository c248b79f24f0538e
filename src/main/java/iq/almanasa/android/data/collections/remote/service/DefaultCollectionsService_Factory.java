/*
 * Builds DefaultCollectionsService from a ResponseErrorExtractor and an AlmanasaApi, both reached
 * through providers. The providers are stored when the factory is made. Each get() resolves both
 * and constructs a new service through newInstance, so the factory never holds a service of its
 * own.
 */
package iq.almanasa.android.data.collections.remote.service;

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
public final class DefaultCollectionsService_Factory implements Factory<DefaultCollectionsService> {
  // Resolved only inside get(); the extractor it yields becomes the service's first constructor
  // argument.
  private final Provider<ResponseErrorExtractor> responseErrorExtractorProvider;

  private final Provider<AlmanasaApi> almanasaApiProvider;

  public DefaultCollectionsService_Factory(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaApi> almanasaApiProvider) {
    this.responseErrorExtractorProvider = responseErrorExtractorProvider;
    this.almanasaApiProvider = almanasaApiProvider;
  }

  @Override
  public DefaultCollectionsService get() {
    // Resolves the extractor before the API, in the same order the DefaultCollectionsService
    // constructor takes them.
    return newInstance(responseErrorExtractorProvider.get(), almanasaApiProvider.get());
  }

  public static DefaultCollectionsService_Factory create(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaApi> almanasaApiProvider) {
    return new DefaultCollectionsService_Factory(responseErrorExtractorProvider, almanasaApiProvider);
  }

  // Constructs the service directly from ready dependencies, without touching any provider.
  public static DefaultCollectionsService newInstance(ResponseErrorExtractor responseErrorExtractor,
      AlmanasaApi almanasaApi) {
    return new DefaultCollectionsService(responseErrorExtractor, almanasaApi);
  }
}
