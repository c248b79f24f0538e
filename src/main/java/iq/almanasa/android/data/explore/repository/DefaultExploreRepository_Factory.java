/*
 * Wires DefaultExploreRepository to seven dependencies: the explore service, a coroutine context,
 * three DTO-to-domain mappers (explore lists, a single video production, and Epom ads), the
 * AlmanasaApi client and a preferences DataStore. Each dependency arrives as a provider stored in
 * a field. get asks every provider for its value and passes the seven results in fixed order to
 * newInstance, which calls the repository constructor. Nothing is cached here, so each get returns
 * a separate repository, though the objects inside may be shared if their providers return the
 * same instance.
 */
package iq.almanasa.android.data.explore.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.explore.remote.dto.EpomAdsDto;
import iq.almanasa.android.data.explore.remote.dto.ExploreDto;
import iq.almanasa.android.data.explore.remote.dto.VideoProductionDto;
import iq.almanasa.android.data.explore.remote.service.ExploreService;
import iq.almanasa.android.data.remote.api.AlmanasaApi;
import iq.almanasa.android.domain.epom.model.EpomAds;
import iq.almanasa.android.domain.explore.model.Explore;
import iq.almanasa.android.domain.explore.model.VideoProduction;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.util.List;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("iq.almanasa.android.di.qualifiers.IOCoroutineContext")
@DaggerGenerated
public final class DefaultExploreRepository_Factory implements Factory<DefaultExploreRepository> {
  private final Provider<ExploreService> exploreServiceProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<BaseMapper<List<ExploreDto>, List<Explore>>> exploreListMapperProvider;

  private final Provider<BaseMapper<VideoProductionDto, VideoProduction>> productionMapperProvider;

  private final Provider<BaseMapper<EpomAdsDto, EpomAds>> epomAdsDtoToEpomAdsMapperProvider;

  private final Provider<AlmanasaApi> almanasaApiProvider;

  /**
   * Preferences DataStore passed to the repository as adsStore. The factory only forwards it and
   * neither reads nor writes it.
   */
  private final Provider<DataStore<Preferences>> adsStoreProvider;

  public DefaultExploreRepository_Factory(Provider<ExploreService> exploreServiceProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BaseMapper<List<ExploreDto>, List<Explore>>> exploreListMapperProvider,
      Provider<BaseMapper<VideoProductionDto, VideoProduction>> productionMapperProvider,
      Provider<BaseMapper<EpomAdsDto, EpomAds>> epomAdsDtoToEpomAdsMapperProvider,
      Provider<AlmanasaApi> almanasaApiProvider, Provider<DataStore<Preferences>> adsStoreProvider) {
    this.exploreServiceProvider = exploreServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.exploreListMapperProvider = exploreListMapperProvider;
    this.productionMapperProvider = productionMapperProvider;
    this.epomAdsDtoToEpomAdsMapperProvider = epomAdsDtoToEpomAdsMapperProvider;
    this.almanasaApiProvider = almanasaApiProvider;
    this.adsStoreProvider = adsStoreProvider;
  }

  @Override
  public DefaultExploreRepository get() {
    // Argument order must match newInstance: service, context, explore list mapper, production
    // mapper, Epom ads mapper, API, ads store. Providers are called left to right, so one that
    // throws prevents the later ones from being queried.
    return newInstance(exploreServiceProvider.get(), coroutineContextProvider.get(), exploreListMapperProvider.get(), productionMapperProvider.get(), epomAdsDtoToEpomAdsMapperProvider.get(), almanasaApiProvider.get(), adsStoreProvider.get());
  }

  /**
   * Stores the providers without invoking them, so the dependency graph can be built before any
   * dependency exists.
   */
  public static DefaultExploreRepository_Factory create(
      Provider<ExploreService> exploreServiceProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BaseMapper<List<ExploreDto>, List<Explore>>> exploreListMapperProvider,
      Provider<BaseMapper<VideoProductionDto, VideoProduction>> productionMapperProvider,
      Provider<BaseMapper<EpomAdsDto, EpomAds>> epomAdsDtoToEpomAdsMapperProvider,
      Provider<AlmanasaApi> almanasaApiProvider, Provider<DataStore<Preferences>> adsStoreProvider) {
    return new DefaultExploreRepository_Factory(exploreServiceProvider, coroutineContextProvider, exploreListMapperProvider, productionMapperProvider, epomAdsDtoToEpomAdsMapperProvider, almanasaApiProvider, adsStoreProvider);
  }

  public static DefaultExploreRepository newInstance(ExploreService exploreService,
      CoroutineContext coroutineContext,
      BaseMapper<List<ExploreDto>, List<Explore>> exploreListMapper,
      BaseMapper<VideoProductionDto, VideoProduction> productionMapper,
      BaseMapper<EpomAdsDto, EpomAds> epomAdsDtoToEpomAdsMapper, AlmanasaApi almanasaApi,
      DataStore<Preferences> adsStore) {
    return new DefaultExploreRepository(exploreService, coroutineContext, exploreListMapper, productionMapper, epomAdsDtoToEpomAdsMapper, almanasaApi, adsStore);
  }
}
