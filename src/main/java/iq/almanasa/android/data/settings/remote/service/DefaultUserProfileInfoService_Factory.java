/*
 * Builds DefaultUserProfileInfoService instances for Dagger. The factory keeps two providers, one
 * for ResponseErrorExtractor and one for AlmanasaSsoApi, and reads them only when get runs. The
 * actual constructor call is in newInstance, which get uses and which callers holding both values
 * can call directly.
 */
package iq.almanasa.android.data.settings.remote.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaSsoApi;
import iq.almanasa.android.utils.network.ResponseErrorExtractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultUserProfileInfoService_Factory implements Factory<DefaultUserProfileInfoService> {
  // Providers are stored instead of resolved values, so the dependencies are fetched on each get
  // call rather than when the factory is built.
  private final Provider<ResponseErrorExtractor> responseErrorExtractorProvider;

  private final Provider<AlmanasaSsoApi> almanasaSsoApiProvider;

  public DefaultUserProfileInfoService_Factory(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaSsoApi> almanasaSsoApiProvider) {
    this.responseErrorExtractorProvider = responseErrorExtractorProvider;
    this.almanasaSsoApiProvider = almanasaSsoApiProvider;
  }

  @Override
  public DefaultUserProfileInfoService get() {
    // Both providers are queried left to right, and their results are passed in constructor order:
    // the error extractor first, then the SSO API. Swapping them would not compile, because the
    // parameter types differ.
    return newInstance(responseErrorExtractorProvider.get(), almanasaSsoApiProvider.get());
  }

  public static DefaultUserProfileInfoService_Factory create(
      Provider<ResponseErrorExtractor> responseErrorExtractorProvider,
      Provider<AlmanasaSsoApi> almanasaSsoApiProvider) {
    // Unlike a dependency-free factory, this one keeps per-binding providers, so create returns a
    // new factory object on each call.
    return new DefaultUserProfileInfoService_Factory(responseErrorExtractorProvider, almanasaSsoApiProvider);
  }

  public static DefaultUserProfileInfoService newInstance(
      ResponseErrorExtractor responseErrorExtractor, AlmanasaSsoApi almanasaSsoApi) {
    // Passes both arguments straight to the service constructor, with no extra checks or wrapping.
    return new DefaultUserProfileInfoService(responseErrorExtractor, almanasaSsoApi);
  }
}
