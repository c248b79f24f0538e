/*
 * Assembles a DefaultTVRepository for Dagger out of eight dependencies: the TV service, the
 * favourite-channels DAO, a coroutine context, three list mappers for sliders, categories and
 * channel lists, a single-channel mapper and the TV API. The constructor only stores the
 * providers, and nothing is resolved until get(). get() asks every provider once and forwards the
 * results positionally to newInstance(). create() allocates a new factory on each call and get()
 * caches nothing, so every get() builds a separate repository.
 */
package iq.almanasa.android.data.tv.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaTvApi;
import iq.almanasa.android.data.tv.local.db.TVFavouriteChannelsDao;
import iq.almanasa.android.data.tv.remote.dto.TVCategoriesDto;
import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto;
import iq.almanasa.android.data.tv.remote.dto.TVSliderDto;
import iq.almanasa.android.data.tv.remote.mapper.ChannelDtoToChannelMapper;
import iq.almanasa.android.data.tv.remote.service.TVService;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.tv.model.TVCategory;
import iq.almanasa.android.domain.tv.model.TVChannels;
import iq.almanasa.android.domain.tv.model.TVSlider;

import java.util.List;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The qualifier listed here is one Dagger associates with an injected dependency of this factory,
 * so the graph must bind that qualified type for the factory to be usable.
 */
@ScopeMetadata
@QualifierMetadata("iq.almanasa.android.di.qualifiers.IOCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTVRepository_Factory implements Factory<DefaultTVRepository> {
  // Despite its name this provider yields a TVService, which newInstance() receives as
  // streamService.
  private final Provider<TVService> streamServiceProvider;

  private final Provider<TVFavouriteChannelsDao> tvFavouriteChannelsDaoProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  // The three list mappers share the BaseMapper type and differ only in type arguments. Those
  // generic signatures are what stop a slider mapper from being passed where a category or
  // channel-list mapper is expected.
  private final Provider<BaseMapper<List<TVSliderDto>, List<TVSlider>>> sliderMapperProvider;

  private final Provider<BaseMapper<List<TVCategoriesDto>, List<TVCategory>>> categoryMapperProvider;

  private final Provider<BaseMapper<List<TVChannelsDto>, List<TVChannels>>> channelListMapperProvider;

  // Unlike the list mappers, this one is requested as the concrete ChannelDtoToChannelMapper class
  // rather than through the BaseMapper interface.
  private final Provider<ChannelDtoToChannelMapper> channelMapperProvider;

  private final Provider<AlmanasaTvApi> almanasaTvApiProvider;

  public DefaultTVRepository_Factory(Provider<TVService> streamServiceProvider,
      Provider<TVFavouriteChannelsDao> tvFavouriteChannelsDaoProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BaseMapper<List<TVSliderDto>, List<TVSlider>>> sliderMapperProvider,
      Provider<BaseMapper<List<TVCategoriesDto>, List<TVCategory>>> categoryMapperProvider,
      Provider<BaseMapper<List<TVChannelsDto>, List<TVChannels>>> channelListMapperProvider,
      Provider<ChannelDtoToChannelMapper> channelMapperProvider,
      Provider<AlmanasaTvApi> almanasaTvApiProvider) {
    this.streamServiceProvider = streamServiceProvider;
    this.tvFavouriteChannelsDaoProvider = tvFavouriteChannelsDaoProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.sliderMapperProvider = sliderMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.channelListMapperProvider = channelListMapperProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.almanasaTvApiProvider = almanasaTvApiProvider;
  }

  @Override
  public DefaultTVRepository get() {
    // Resolves the providers in field order. Nothing is cached here, so whether two repositories
    // share a dependency depends only on what each provider returns.
    return newInstance(streamServiceProvider.get(), tvFavouriteChannelsDaoProvider.get(), coroutineContextProvider.get(), sliderMapperProvider.get(), categoryMapperProvider.get(), channelListMapperProvider.get(), channelMapperProvider.get(), almanasaTvApiProvider.get());
  }

  public static DefaultTVRepository_Factory create(Provider<TVService> streamServiceProvider,
      Provider<TVFavouriteChannelsDao> tvFavouriteChannelsDaoProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<BaseMapper<List<TVSliderDto>, List<TVSlider>>> sliderMapperProvider,
      Provider<BaseMapper<List<TVCategoriesDto>, List<TVCategory>>> categoryMapperProvider,
      Provider<BaseMapper<List<TVChannelsDto>, List<TVChannels>>> channelListMapperProvider,
      Provider<ChannelDtoToChannelMapper> channelMapperProvider,
      Provider<AlmanasaTvApi> almanasaTvApiProvider) {
    return new DefaultTVRepository_Factory(streamServiceProvider, tvFavouriteChannelsDaoProvider, coroutineContextProvider, sliderMapperProvider, categoryMapperProvider, channelListMapperProvider, channelMapperProvider, almanasaTvApiProvider);
  }

  // Takes already-resolved dependencies so the repository can be built without any providers; the
  // argument order must match DefaultTVRepository's constructor.
  public static DefaultTVRepository newInstance(TVService streamService,
      TVFavouriteChannelsDao tvFavouriteChannelsDao, CoroutineContext coroutineContext,
      BaseMapper<List<TVSliderDto>, List<TVSlider>> sliderMapper,
      BaseMapper<List<TVCategoriesDto>, List<TVCategory>> categoryMapper,
      BaseMapper<List<TVChannelsDto>, List<TVChannels>> channelListMapper,
      ChannelDtoToChannelMapper channelMapper, AlmanasaTvApi almanasaTvApi) {
    return new DefaultTVRepository(streamService, tvFavouriteChannelsDao, coroutineContext, sliderMapper, categoryMapper, channelListMapper, channelMapper, almanasaTvApi);
  }
}
