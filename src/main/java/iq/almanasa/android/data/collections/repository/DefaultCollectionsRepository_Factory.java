/*
 * Creates DefaultCollectionsRepository from a CollectionsService, a CoroutineContext and a mapper
 * from HomeCollectionsDto to HomeCollections. The class-level QualifierMetadata records that a
 * dependency here is bound under the IOCoroutineContext qualifier, so the matching binding must
 * carry that qualifier. get() resolves all three providers in constructor order and forwards them
 * to newInstance, returning a new repository on each call.
 */
package iq.almanasa.android.data.collections.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.collections.remote.dto.HomeCollectionsDto;
import iq.almanasa.android.data.collections.remote.service.CollectionsService;
import iq.almanasa.android.domain.collections.model.HomeCollections;
import iq.almanasa.android.domain.mapper.BaseMapper;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("iq.almanasa.android.di.qualifiers.IOCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultCollectionsRepository_Factory implements Factory<DefaultCollectionsRepository> {
  private final Provider<CollectionsService> collectionsServiceProvider;

  // Supplies the CoroutineContext passed as the repository's second constructor argument. Which
  // context that is depends on the binding feeding this provider.
  private final Provider<CoroutineContext> coroutineContextProvider;

  // Provider for the mapper that converts a whole HomeCollectionsDto into the domain
  // HomeCollections; it is the last argument in every signature here.
  private final Provider<BaseMapper<HomeCollectionsDto, HomeCollections>> homeCollectionsDtoToHomeCollectionsMapperProvider;

  public DefaultCollectionsRepository_Factory(Provider<CollectionsService> collectionsServiceProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BaseMapper<HomeCollectionsDto, HomeCollections>> homeCollectionsDtoToHomeCollectionsMapperProvider) {
    this.collectionsServiceProvider = collectionsServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.homeCollectionsDtoToHomeCollectionsMapperProvider = homeCollectionsDtoToHomeCollectionsMapperProvider;
  }

  @Override
  public DefaultCollectionsRepository get() {
    // Resolves the service, the context and the mapper in constructor order. Each call yields a
    // separate repository.
    return newInstance(collectionsServiceProvider.get(), coroutineContextProvider.get(), homeCollectionsDtoToHomeCollectionsMapperProvider.get());
  }

  public static DefaultCollectionsRepository_Factory create(
      Provider<CollectionsService> collectionsServiceProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BaseMapper<HomeCollectionsDto, HomeCollections>> homeCollectionsDtoToHomeCollectionsMapperProvider) {
    return new DefaultCollectionsRepository_Factory(collectionsServiceProvider, coroutineContextProvider, homeCollectionsDtoToHomeCollectionsMapperProvider);
  }

  // Builds a repository straight from already-resolved dependencies, skipping the providers.
  public static DefaultCollectionsRepository newInstance(CollectionsService collectionsService,
      CoroutineContext coroutineContext,
      BaseMapper<HomeCollectionsDto, HomeCollections> homeCollectionsDtoToHomeCollectionsMapper) {
    return new DefaultCollectionsRepository(collectionsService, coroutineContext, homeCollectionsDtoToHomeCollectionsMapper);
  }
}
