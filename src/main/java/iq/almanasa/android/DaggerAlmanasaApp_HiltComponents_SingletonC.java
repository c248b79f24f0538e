/*
 * Builds and wires the app's object graph as a tree of nested components: a root created from the
 * application context, then activity-retained, activity, fragment, view, view-model and service
 * components, each holding references to its ancestors so it can reach their providers. Nearly
 * every binding is a small SwitchingProvider whose integer id selects one constructor or factory
 * call in a switch. Wrapping a provider in DoubleCheck caches its first result for the life of the
 * owning component, while a bare provider builds a new object on every get. The root's two
 * initialize passes only store providers, so objects are created lazily on first request, and each
 * child component is created through a builder method of its parent.
 */
package iq.almanasa.android;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import iq.almanasa.android.data.collections.remote.dto.DurationDto;
import iq.almanasa.android.data.collections.remote.dto.HomeCollectionsDto;
import iq.almanasa.android.data.collections.remote.dto.MediaCollectionDto;
import iq.almanasa.android.data.collections.remote.mapper.CollectionDtoToCompactCollectionMapper;
import iq.almanasa.android.data.collections.remote.mapper.CollectionDtoToExpandedCollectionMapper;
import iq.almanasa.android.data.collections.remote.mapper.DurationDtoToDurationMapper;
import iq.almanasa.android.data.collections.remote.mapper.HomeCollectionsDtoToHomeCollectionsMapper;
import iq.almanasa.android.data.collections.remote.service.CollectionsService;
import iq.almanasa.android.data.collections.remote.service.DefaultCollectionsService;
import iq.almanasa.android.data.collections.repository.DefaultCollectionsRepository;
import iq.almanasa.android.data.explore.remote.dto.EpomAdsDto;
import iq.almanasa.android.data.explore.remote.dto.ExploreDto;
import iq.almanasa.android.data.explore.remote.dto.LanguageDto;
import iq.almanasa.android.data.explore.remote.dto.OriginalLanguageDto;
import iq.almanasa.android.data.explore.remote.dto.StreamDto;
import iq.almanasa.android.data.explore.remote.dto.SubtitlesDto;
import iq.almanasa.android.data.explore.remote.dto.VideoProductionDto;
import iq.almanasa.android.data.explore.remote.mapper.EpomAdsDtoToEpomAdsMapper;
import iq.almanasa.android.data.explore.remote.mapper.ExploreDtoToExploreMapper;
import iq.almanasa.android.data.explore.remote.mapper.ExploreGenreDtoToExploreGenreMapper;
import iq.almanasa.android.data.explore.remote.mapper.LanguageDtoToLanguageMapper;
import iq.almanasa.android.data.explore.remote.mapper.OriginalLanguageDtoToOriginalLanguageMapper;
import iq.almanasa.android.data.explore.remote.mapper.StreamDtoToStreamMapper;
import iq.almanasa.android.data.explore.remote.mapper.SubtitlesDtoToSubtitlesMapper;
import iq.almanasa.android.data.explore.remote.mapper.VideoProductionDtoToVideoProductionMapper;
import iq.almanasa.android.data.explore.remote.service.DefaultExploreService;
import iq.almanasa.android.data.explore.remote.service.ExploreService;
import iq.almanasa.android.data.explore.repository.DefaultExploreRepository;
import iq.almanasa.android.data.genres.remote.mapper.GenreDtoToGenreMapper;
import iq.almanasa.android.data.local.db.ChannelsDao;
import iq.almanasa.android.data.local.db.HomeDB;
import iq.almanasa.android.data.local.db.SegmentChannelDao;
import iq.almanasa.android.data.local.db.SegmentsDao;
import iq.almanasa.android.data.media.remote.dto.MediaDto;
import iq.almanasa.android.data.media.remote.mapper.MediaDtoToCompactMediaMapper;
import iq.almanasa.android.data.media.remote.service.DefaultMediaService;
import iq.almanasa.android.data.media.remote.service.MediaService;
import iq.almanasa.android.data.media.repository.DefaultMediaRepository;
import iq.almanasa.android.data.moviedatails.remote.dto.CastDto;
import iq.almanasa.android.data.moviedatails.remote.dto.CrewDto;
import iq.almanasa.android.data.moviedatails.remote.dto.GenreDto;
import iq.almanasa.android.data.moviedatails.remote.dto.MovieDetailsDto;
import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto;
import iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto;
import iq.almanasa.android.data.moviedatails.remote.mapper.CastDtoToCastMapper;
import iq.almanasa.android.data.moviedatails.remote.mapper.CrewDtoToCrewMapper;
import iq.almanasa.android.data.moviedatails.remote.mapper.MovieDetailsDtoToMovieDetailsMapper;
import iq.almanasa.android.data.moviedatails.remote.mapper.ProductionsPreviewDtoToProductionsPreviewMapper;
import iq.almanasa.android.data.moviedatails.remote.mapper.SeasonInfoDtoToSeasonInfoMapper;
import iq.almanasa.android.data.moviedatails.remote.service.DefaultMovieDetailsService;
import iq.almanasa.android.data.moviedatails.remote.service.MovieDetailsService;
import iq.almanasa.android.data.moviedatails.repository.DefaultMovieDetailsRepository;
import iq.almanasa.android.data.remote.api.AlmanasaApi;
import iq.almanasa.android.data.remote.api.AlmanasaAuthorizationInterceptor;
import iq.almanasa.android.data.remote.api.AlmanasaEpomApi;
import iq.almanasa.android.data.remote.api.AlmanasaSsoApi;
import iq.almanasa.android.data.remote.api.AlmanasaTvApi;
import iq.almanasa.android.data.repository.AlmanasaRepository;
import iq.almanasa.android.data.repository.ChannelsDbSource;
import iq.almanasa.android.data.repository.ChannelsNetworkSource;
import iq.almanasa.android.data.repository.ChannelsRepository;
import iq.almanasa.android.data.seriesdetails.remote.service.DefaultEpisodeService;
import iq.almanasa.android.data.seriesdetails.remote.service.EpisodeService;
import iq.almanasa.android.data.seriesdetails.repository.DefaultEpisodeRepository;
import iq.almanasa.android.data.settings.local.db.BinarySettingsDao;
import iq.almanasa.android.data.settings.local.db.MultiChoiceSettingsDao;
import iq.almanasa.android.data.settings.local.db.SettingsDb;
import iq.almanasa.android.data.settings.local.db.SingleChoiceSettingsDao;
import iq.almanasa.android.data.settings.local.service.BinarySettingsStore;
import iq.almanasa.android.data.settings.local.service.DefaultSettingsStore;
import iq.almanasa.android.data.settings.local.service.MultiChoiceSettingsStore;
import iq.almanasa.android.data.settings.local.service.SingleChoiceSettingsStore;
import iq.almanasa.android.data.settings.remote.dto.UserProfileInfoDto;
import iq.almanasa.android.data.settings.remote.mapper.UserProfileInfoDtoToUserProfileInfoMapper;
import iq.almanasa.android.data.settings.remote.service.DefaultUserProfileInfoService;
import iq.almanasa.android.data.settings.remote.service.UserProfileInfoService;
import iq.almanasa.android.data.settings.repository.DefaultSettingsRepository;
import iq.almanasa.android.data.tv.local.db.TVDB;
import iq.almanasa.android.data.tv.local.db.TVFavouriteChannelsDao;
import iq.almanasa.android.data.tv.remote.dto.TVCategoriesDto;
import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto;
import iq.almanasa.android.data.tv.remote.dto.TVSliderDto;
import iq.almanasa.android.data.tv.remote.mapper.CategoriesDtoToCategoriesMapper;
import iq.almanasa.android.data.tv.remote.mapper.ChannelDtoToChannelMapper;
import iq.almanasa.android.data.tv.remote.mapper.SliderDtoToSliderMapper;
import iq.almanasa.android.data.tv.remote.service.DefaultTVService;
import iq.almanasa.android.data.tv.remote.service.TVService;
import iq.almanasa.android.data.tv.repository.DefaultTVRepository;
import iq.almanasa.android.di.modules.AuthModule;
import iq.almanasa.android.di.modules.AuthModule_ProvideSessionManagerFactory;
import iq.almanasa.android.di.modules.CommonModule;
import iq.almanasa.android.di.modules.CommonModule_ProvideContextFactory;
import iq.almanasa.android.di.modules.CommonModule_ProvideIOCoroutineContextFactory;
import iq.almanasa.android.di.modules.DataStoreModule;
import iq.almanasa.android.di.modules.DataStoreModule_ProvideDataStoreFactory;
import iq.almanasa.android.di.modules.DbModule;
import iq.almanasa.android.di.modules.DbModule_ProvideBinarySettingsDaoFactory;
import iq.almanasa.android.di.modules.DbModule_ProvideChannelsDaoFactory;
import iq.almanasa.android.di.modules.DbModule_ProvideHomeDBFactory;
import iq.almanasa.android.di.modules.DbModule_ProvideMultiChoiceSettingsDaoFactory;
import iq.almanasa.android.di.modules.DbModule_ProvideSegmentChannelsDaoFactory;
import iq.almanasa.android.di.modules.DbModule_ProvideSegmentsDaoFactory;
import iq.almanasa.android.di.modules.DbModule_ProvideSettingsDBFactory;
import iq.almanasa.android.di.modules.DbModule_ProvideSingleChoiceSettingsDaoFactory;
import iq.almanasa.android.di.modules.DbModule_ProvideTVDBFactory;
import iq.almanasa.android.di.modules.DbModule_ProvideTVFavouriteChannelsDaoFactory;
import iq.almanasa.android.di.modules.ExoPlayerModule;
import iq.almanasa.android.di.modules.ExoPlayerModule_ProvideAudioAttributesFactory;
import iq.almanasa.android.di.modules.ExoPlayerModule_ProvideDefaultRenderersFactoryFactory;
import iq.almanasa.android.di.modules.ExoPlayerModule_ProvideExoPlayerFactory;
import iq.almanasa.android.di.modules.ExoPlayerModule_ProvideLoadControlFactory;
import iq.almanasa.android.di.modules.ExoPlayerModule_ProvideTrackSelectorFactory;
import iq.almanasa.android.di.modules.MappersModule;
import iq.almanasa.android.di.modules.MappersModule_ProvideScheduleMapperFactory;
import iq.almanasa.android.di.modules.NetworkModule;
import iq.almanasa.android.di.modules.NetworkModule_ProvideAlmanasaApiFactory;
import iq.almanasa.android.di.modules.NetworkModule_ProvideAlmanasaAuthorizationInterceptorFactory;
import iq.almanasa.android.di.modules.NetworkModule_ProvideAlmanasaEpomApiFactory;
import iq.almanasa.android.di.modules.NetworkModule_ProvideAlmanasaRetrofitFactory;
import iq.almanasa.android.di.modules.NetworkModule_ProvideAlmanasaSsoApiFactory;
import iq.almanasa.android.di.modules.NetworkModule_ProvideAlmanasaSsoRetrofitFactory;
import iq.almanasa.android.di.modules.NetworkModule_ProvideAlmanasaTvApiFactory;
import iq.almanasa.android.di.modules.NetworkModule_ProvideAlmanasaTvRetrofitFactory;
import iq.almanasa.android.di.modules.NetworkModule_ProvideCacheOkHttpBuilderFactory;
import iq.almanasa.android.di.modules.NetworkModule_ProvideDefaultCacheFactory;
import iq.almanasa.android.di.modules.NetworkModule_ProvideDefaultOkHttpBuilderFactory;
import iq.almanasa.android.di.modules.repository.EpisodesRepositoryModule;
import iq.almanasa.android.di.modules.repository.ExploreRepositoryModule;
import iq.almanasa.android.di.modules.repository.ExploreRepositoryModule_BindSubtitlesDtoToSubtitlesListMapperFactory;
import iq.almanasa.android.di.modules.repository.ExploreRepositoryModule_ProvideExploreDtoToExploreListMapperFactory;
import iq.almanasa.android.di.modules.repository.ExploreRepositoryModule_ProvideGenreDtoToGenreListMapperFactory;
import iq.almanasa.android.di.modules.repository.ExploreRepositoryModule_ProvideStreamDtoToStreamListMapperFactory;
import iq.almanasa.android.di.modules.repository.GenresRepositoryModule;
import iq.almanasa.android.di.modules.repository.MediaRepositoryModule;
import iq.almanasa.android.di.modules.repository.MediaRepositoryModule_ProvideMediaDtoToCompactMediaListMapperFactory;
import iq.almanasa.android.di.modules.repository.MovieDetailsRepositoryModule;
import iq.almanasa.android.di.modules.repository.MovieDetailsRepositoryModule_BindCastDtoToCastListMapperFactory;
import iq.almanasa.android.di.modules.repository.MovieDetailsRepositoryModule_BindCrewDtoToCrewListMapperFactory;
import iq.almanasa.android.di.modules.repository.MovieDetailsRepositoryModule_BindGenreDtoToGenreListMapperFactory;
import iq.almanasa.android.di.modules.repository.MovieDetailsRepositoryModule_BindProductionsPreviewDtoToProductionsPreviewListMapperFactory;
import iq.almanasa.android.di.modules.repository.MovieDetailsRepositoryModule_BindSeasonInfoDtoToSeasonInfoListMapperFactory;
import iq.almanasa.android.di.modules.repository.TVRepositoryModule;
import iq.almanasa.android.di.modules.repository.TVRepositoryModule_ProvideCategoryDtoToCategoryListMapperFactory;
import iq.almanasa.android.di.modules.repository.TVRepositoryModule_ProvideChannelDtoToChannelListMapperFactory;
import iq.almanasa.android.di.modules.repository.TVRepositoryModule_ProvideSliderDtoToSliderListMapperFactory;
import iq.almanasa.android.domain.collections.model.HomeCollections;
import iq.almanasa.android.domain.collections.model.mediaCollection.CompactMediaCollection;
import iq.almanasa.android.domain.collections.model.mediaCollection.ExpandedMediaCollection;
import iq.almanasa.android.domain.collections.repository.CollectionsRepository;
import iq.almanasa.android.domain.collections.use_cases.implementation.DefaultGetVodHomeCollectionsUseCase;
import iq.almanasa.android.domain.epom.model.EpomAds;
import iq.almanasa.android.domain.epom.usecases.implementation.DefaultGetEpomUseCase;
import iq.almanasa.android.domain.explore.model.Explore;
import iq.almanasa.android.domain.explore.model.Language;
import iq.almanasa.android.domain.explore.model.OriginalLanguage;
import iq.almanasa.android.domain.explore.model.Stream;
import iq.almanasa.android.domain.explore.model.Subtitles;
import iq.almanasa.android.domain.explore.model.VideoProduction;
import iq.almanasa.android.domain.explore.repository.ExploreRepository;
import iq.almanasa.android.domain.explore.use_cases.implementation.DefaultGetExploreUseCase;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.mapper.Mapper;
import iq.almanasa.android.domain.mapper.ScheduleMapper;
import iq.almanasa.android.domain.media.model.CompactMedia;
import iq.almanasa.android.domain.media.repository.MediaRepository;
import iq.almanasa.android.domain.media.use_cases.implementation.DefaultGetCollectionMediaUseCase;
import iq.almanasa.android.domain.moviedatails.model.Cast;
import iq.almanasa.android.domain.moviedatails.model.Crew;
import iq.almanasa.android.domain.moviedatails.model.Genre;
import iq.almanasa.android.domain.moviedatails.model.MovieDetails;
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview;
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo;
import iq.almanasa.android.domain.moviedatails.repository.MovieDetailsRepository;
import iq.almanasa.android.domain.moviedatails.use_cases.implementation.DefaultGetMovieDetailsUseCase;
import iq.almanasa.android.domain.seriesdetails.repository.EpisodeRepository;
import iq.almanasa.android.domain.seriesdetails.use_cases.implementation.DefaultGetEpisodeUseCase;
import iq.almanasa.android.domain.settings.model.UserProfileInfo;
import iq.almanasa.android.domain.settings.repository.SettingsRepository;
import iq.almanasa.android.domain.settings.use_cases.DefaultSettingsUseCases;
import iq.almanasa.android.domain.tv.model.TVCategory;
import iq.almanasa.android.domain.tv.model.TVChannels;
import iq.almanasa.android.domain.tv.model.TVSlider;
import iq.almanasa.android.domain.tv.repository.TVRepository;
import iq.almanasa.android.domain.tv.use_cases.implementation.DefaultGetTVCollectionsUseCase;
import iq.almanasa.android.domain.use_cases.PlayerUseCases;
import iq.almanasa.android.domain.use_cases.ScheduleUseCases;
import iq.almanasa.android.fcm.FcmService;
import iq.almanasa.android.ui.auth.AppAuthHandler;
import iq.almanasa.android.ui.auth.ApplicationStateManager;
import iq.almanasa.android.ui.auth.AuthActivity;
import iq.almanasa.android.ui.auth.AuthActivity_MembersInjector;
import iq.almanasa.android.ui.auth.AuthProcess;
import iq.almanasa.android.ui.auth.AuthenticatedViewModel;
import iq.almanasa.android.ui.auth.AuthenticatedViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.auth.DataStorePreferenceStorage;
import iq.almanasa.android.ui.collection.CollectionViewModel;
import iq.almanasa.android.ui.collection.CollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel;
import iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel;
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.explore.ExploreViewModel;
import iq.almanasa.android.ui.explore.ExploreViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.homepage.HomePageViewModel;
import iq.almanasa.android.ui.homepage.HomePageViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.main.MainActivity;
import iq.almanasa.android.ui.main.MainActivity_MembersInjector;
import iq.almanasa.android.ui.main.MainViewModel;
import iq.almanasa.android.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.music.album.MusicAlbumDetailViewModel;
import iq.almanasa.android.ui.music.album.MusicAlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.music.genre.GenreDetailViewModel;
import iq.almanasa.android.ui.music.genre.GenreDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.music.genre.MusicGenresViewModel;
import iq.almanasa.android.ui.music.genre.MusicGenresViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.music.home.MusicHomeViewModel;
import iq.almanasa.android.ui.music.home.MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.music.playlist.PlaylistDetailViewModel;
import iq.almanasa.android.ui.music.playlist.PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.old_player.AlmanasaPlayerViewModel;
import iq.almanasa.android.ui.old_player.AlmanasaPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.player.PlayerActivity;
import iq.almanasa.android.ui.player.PlayerActivity_MembersInjector;
import iq.almanasa.android.ui.player.VodPlayerActivity;
import iq.almanasa.android.ui.player.VodPlayerActivity_MembersInjector;
import iq.almanasa.android.ui.player.model.PlayState;
import iq.almanasa.android.ui.player.model.PlayerLoadState;
import iq.almanasa.android.ui.player.model.PlayerTitle;
import iq.almanasa.android.ui.player.model.VideoProgress;
import iq.almanasa.android.ui.player.view_model.PlayerPageViewModel;
import iq.almanasa.android.ui.player.view_model.PlayerPageViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel;
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel;
import iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.player.view_model.mappers.MediaMetaDataToPlayerTitleMapper;
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToLoadStateMapper;
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapper;
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapperInput;
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToVideoProgressMapper;
import iq.almanasa.android.ui.qrcode_auth.QRCodeActivity;
import iq.almanasa.android.ui.schedule.ScheduleViewModel;
import iq.almanasa.android.ui.schedule.ScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.settings.SettingsViewModel;
import iq.almanasa.android.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.tv.TVPageViewModel;
import iq.almanasa.android.ui.tv.TVPageViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.ui.tv.ads.AdsViewModel;
import iq.almanasa.android.ui.tv.ads.AdsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.almanasa.android.utils.SessionManager;
import iq.almanasa.android.utils.casting.CastController;
import iq.almanasa.android.utils.casting.RemoteControlActivity;
import iq.almanasa.android.utils.casting.RemoteControlActivity_MembersInjector;
import iq.almanasa.android.utils.network.DefaultResponseErrorExtractor;

import java.time.Duration;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAlmanasaApp_HiltComponents_SingletonC {
  private DaggerAlmanasaApp_HiltComponents_SingletonC() {
  }

  /**
   * Entry point for the root. A new Builder holds no module, so build fails until
   * applicationContextModule has been called with a non-null module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module instance the root keeps. Every other module method only null-checks
   * its argument and returns this, so calling them, in any order or not at all, never changes the
   * component that build returns.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      // The null check still runs here, so passing null throws NullPointerException even though
      // the module itself is dropped; the same holds for every other no-op module method below.
      Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected at once rather than at build time, and a second call replaces the module
      // stored by the first.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dbModule(DbModule dbModule) {
      Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder episodesRepositoryModule(EpisodesRepositoryModule episodesRepositoryModule) {
      Preconditions.checkNotNull(episodesRepositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder exoPlayerModule(ExoPlayerModule exoPlayerModule) {
      Preconditions.checkNotNull(exoPlayerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder exploreRepositoryModule(ExploreRepositoryModule exploreRepositoryModule) {
      Preconditions.checkNotNull(exploreRepositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder genresRepositoryModule(GenresRepositoryModule genresRepositoryModule) {
      Preconditions.checkNotNull(genresRepositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mappersModule(MappersModule mappersModule) {
      Preconditions.checkNotNull(mappersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mediaRepositoryModule(MediaRepositoryModule mediaRepositoryModule) {
      Preconditions.checkNotNull(mediaRepositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder movieDetailsRepositoryModule(
        MovieDetailsRepositoryModule movieDetailsRepositoryModule) {
      Preconditions.checkNotNull(movieDetailsRepositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder tVRepositoryModule(TVRepositoryModule tVRepositoryModule) {
      Preconditions.checkNotNull(tVRepositoryModule);
      return this;
    }

    public AlmanasaApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the module was never
      // supplied. It is the only required input, because every other binding in this graph comes
      // from a constructor or a static factory method.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build call yields a separate root with its own caches, so two roots built from one
      // Builder share none of their singletons, databases or HTTP clients.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Needs nothing beyond the root it was made from. retainedComponentBuilder hands out a new one
   * on each call, and every retained component built from any of them points back to that same
   * root.
   */
  public static final class ActivityRetainedCBuilder implements AlmanasaApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The hilt-android runtime hands every retained component its activity's saved-state holder;
     * no binding here reads it.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public AlmanasaApp_HiltComponents.ActivityRetainedC build() {
      // Each build creates a fresh retained component with its own cached lifecycle object; the
      // view models later built under it still reach the one set of root singletons.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Carries the root and the retained parent; the activity itself must be supplied before build.
   */
  public static final class ActivityCBuilder implements AlmanasaApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately, and a later call replaces the earlier activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AlmanasaApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity was never called on this builder.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the full ancestor chain so the fragment component can reach the activity's view-model
   * factory and build view components beneath itself.
   */
  public static final class FragmentCBuilder implements AlmanasaApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AlmanasaApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if no fragment was supplied.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The deepest builder: a view inside a fragment keeps references to all four ancestors, from the
   * fragment up to the root.
   */
  public static final class ViewWithFragmentCBuilder implements AlmanasaApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlmanasaApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Stops at the activity level, for views attached to an activity without a fragment; compare
   * ViewWithFragmentCBuilder, which also carries the fragment.
   */
  public static final class ViewCBuilder implements AlmanasaApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlmanasaApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be supplied before build. Each setter
   * rejects null at once, and a later call replaces the earlier value.
   */
  public static final class ViewModelCBuilder implements AlmanasaApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AlmanasaApp_HiltComponents.ViewModelC build() {
      // Checks the handle first, so when both inputs are missing the IllegalStateException names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new component hangs off the retained component rather than an activity, so view models
      // it builds reach the root through the same chain whichever activity or fragment asked for
      // them.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components sit directly under the root, with no activity or retained ancestry.
   */
  public static final class ServiceCBuilder implements AlmanasaApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AlmanasaApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if no service was supplied.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps references to all four ancestors and declares no bindings of its own.
   */
  public static final class ViewWithFragmentCImpl extends AlmanasaApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component: it has no bindings of its own and forwards view-model factory
   * requests to its activity.
   */
  public static final class FragmentCImpl extends AlmanasaApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment's view models use the activity's key set and hang
      // off the same retained component; a new factory object is built on every call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment ancestor; each call returns a new builder.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  public static final class ViewCImpl extends AlmanasaApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Injects activity fields and supplies the view-model factory. Every value it injects comes from
   * a root provider wrapped in DoubleCheck, so all activities receive the same CastController,
   * settings use cases, preference storage, session manager and channels repository objects.
   */
  public static final class ActivityCImpl extends AlmanasaApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
      injectPlayerActivity2(playerActivity);
    }

    @Override
    public void injectVodPlayerActivity(VodPlayerActivity vodPlayerActivity) {
      injectVodPlayerActivity2(vodPlayerActivity);
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
      injectAuthActivity2(authActivity);
    }

    @Override
    public void injectQRCodeActivity(QRCodeActivity qrCodeActivity) {
    }

    @Override
    public void injectRemoteControlActivity(RemoteControlActivity remoteControlActivity) {
      injectRemoteControlActivity2(remoteControlActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory and a new ViewModelCBuilder on every call. The builder
      // is bound to this activity's retained parent, so each view-model component it later yields
      // shares that retained component, and the key map it receives is rebuilt by getViewModelKeys
      // on each call as well.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a new map on every call. ImmutableSet.of silently drops duplicates, so a repeated key
     * goes unnoticed here, unlike in getHiltViewModelMap. The hilt-android runtime looks the keys
     * up by class, through a LazyClassKeyMap over the class names.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builder();
      for (String key : ImmutableSet.<String>of(AdsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlmanasaPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthenticatedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExploreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenreDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MovieDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MusicAlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MusicGenresViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlaylistDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeriesDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TVPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TvPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VodPlayerPageViewModel_HiltModules_KeyModule_ProvideFactory.provide())) {
        // The value is always true; only the presence of a class name matters, marking that view
        // model as one this graph can construct. Twenty distinct names go in, matching the twenty
        // entries of getHiltViewModelMap.
        keys.put(key, true);
      }
      return LazyClassKeyMap.of(keys.build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same construction as the builder inside getHiltInternalFactoryFactory; each call yields an
      // independent view-model component under this activity's retained parent.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder carrying this activity as the fragment's parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new builder for views attached directly to this activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets four fields through the static member injectors, each value fetched from a cached root
     * provider. The first injection may trigger construction of any graph not yet built, for
     * example the DataStore behind the preference storage or the Context behind the cast
     * controller; later activities get the cached objects.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      // Each get is independent, so reordering these four lines changes only which graph is built
      // first on a cold start, not what ends up in the fields.
      MainActivity_MembersInjector.injectCastController(instance, singletonCImpl.castControllerProvider.get());
      MainActivity_MembersInjector.injectSettingsUseCases(instance, singletonCImpl.defaultSettingsUseCasesProvider.get());
      MainActivity_MembersInjector.injectDataStorePreferenceStorage(instance, singletonCImpl.dataStorePreferenceStorageProvider.get());
      MainActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlayerActivity injectPlayerActivity2(PlayerActivity instance) {
      // Receives the same two singletons as VodPlayerActivity below; the players themselves are
      // not injected here but belong to the player view models.
      PlayerActivity_MembersInjector.injectSettingsUseCases(instance, singletonCImpl.defaultSettingsUseCasesProvider.get());
      PlayerActivity_MembersInjector.injectCastController(instance, singletonCImpl.castControllerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VodPlayerActivity injectVodPlayerActivity2(VodPlayerActivity instance) {
      VodPlayerActivity_MembersInjector.injectSettingsUseCases(instance, singletonCImpl.defaultSettingsUseCasesProvider.get());
      VodPlayerActivity_MembersInjector.injectCastController(instance, singletonCImpl.castControllerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      // The auth screen holds the same DataStorePreferenceStorage object as MainActivity, backed
      // by the single DataStore built in root case 25.
      AuthActivity_MembersInjector.injectDataStorePreferenceStorage(instance, singletonCImpl.dataStorePreferenceStorageProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RemoteControlActivity injectRemoteControlActivity2(RemoteControlActivity instance) {
      RemoteControlActivity_MembersInjector.injectCastController(instance, singletonCImpl.castControllerProvider.get());
      // First use of channelsRepositoryProvider can build the whole channel graph: HomeDB and its
      // three DAOs, the cache-backed HTTP client builder, the TV Retrofit and API, and the
      // schedule mapper.
      RemoteControlActivity_MembersInjector.injectChannelsRepository(instance, singletonCImpl.channelsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * One component per view-model request. Its twenty providers are bare SwitchingProviders, so
   * each get constructs a new view model, and the use-case helpers below build a new use-case
   * object on every call, while every repository they wrap is a cached root singleton.
   */
  public static final class ViewModelCImpl extends AlmanasaApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AdsViewModel> adsViewModelProvider;

    private Provider<AlmanasaPlayerViewModel> almanasaPlayerViewModelProvider;

    private Provider<AuthenticatedViewModel> authenticatedViewModelProvider;

    private Provider<CollectionViewModel> collectionViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    private Provider<GenreDetailViewModel> genreDetailViewModelProvider;

    private Provider<HomePageViewModel> homePageViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MovieDetailViewModel> movieDetailViewModelProvider;

    private Provider<MusicAlbumDetailViewModel> musicAlbumDetailViewModelProvider;

    private Provider<MusicGenresViewModel> musicGenresViewModelProvider;

    private Provider<MusicHomeViewModel> musicHomeViewModelProvider;

    private Provider<PlayerPageViewModel> playerPageViewModelProvider;

    private Provider<PlaylistDetailViewModel> playlistDetailViewModelProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private Provider<SeriesDetailsViewModel> seriesDetailsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TVPageViewModel> tVPageViewModelProvider;

    private Provider<TvPlayerPageViewModel> tvPlayerPageViewModelProvider;

    private Provider<VodPlayerPageViewModel> vodPlayerPageViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Kept as a field so case 3 can hand it to CollectionViewModel; it is the handle supplied to
      // this component's builder.
      this.savedStateHandle = savedStateHandleParam;
      // Must run after the ancestor fields are assigned, because each SwitchingProvider captures
      // singletonCImpl and activityRetainedCImpl by value when it is created; earlier, they would
      // still be null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call wraps the cached media repository in a new use-case object; nothing at this level
     * is cached.
     */
    private DefaultGetCollectionMediaUseCase defaultGetCollectionMediaUseCase() {
      return new DefaultGetCollectionMediaUseCase(singletonCImpl.bindDefaultMediaRepositoryProvider.get());
    }

    private DefaultGetEpisodeUseCase defaultGetEpisodeUseCase() {
      return new DefaultGetEpisodeUseCase(singletonCImpl.bindDefaultEpisodeRepositoryProvider.get());
    }

    /**
     * The Epom and explore use cases both wrap the explore repository singleton, so AdsViewModel,
     * ExploreViewModel and VodPlayerPageViewModel work over one repository and its service and
     * mappers.
     */
    private DefaultGetEpomUseCase defaultGetEpomUseCase() {
      return new DefaultGetEpomUseCase(singletonCImpl.bindDefaultExploreRepositoryProvider.get());
    }

    private DefaultGetExploreUseCase defaultGetExploreUseCase() {
      return new DefaultGetExploreUseCase(singletonCImpl.bindDefaultExploreRepositoryProvider.get());
    }

    private DefaultGetMovieDetailsUseCase defaultGetMovieDetailsUseCase() {
      return new DefaultGetMovieDetailsUseCase(singletonCImpl.bindDefaultMovieDetailsRepositoryProvider.get());
    }

    /**
     * TVPageViewModel, SettingsViewModel and TvPlayerPageViewModel each get their own instance of
     * this use case, all over the one TV repository built by root case 80.
     */
    private DefaultGetTVCollectionsUseCase defaultGetTVCollectionsUseCase() {
      return new DefaultGetTVCollectionsUseCase(singletonCImpl.bindDefaultStreamRepositoryProvider.get());
    }

    private DefaultGetVodHomeCollectionsUseCase defaultGetVodHomeCollectionsUseCase() {
      return new DefaultGetVodHomeCollectionsUseCase(singletonCImpl.bindDefaultCollectionsRepositoryProvider.get());
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 19 follow the ascending order of the view models' simple class names. Each id
      // must select the case that builds its field's type, because get casts unchecked and a
      // mismatch would only surface as a ClassCastException where the result is used.
      this.adsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.almanasaPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authenticatedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.collectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.exploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.genreDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.movieDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.musicAlbumDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.musicGenresViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.musicHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.playerPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.playlistDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.scheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.seriesDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.tVPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.tvPlayerPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.vodPlayerPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider cast lets each typed provider be stored as Provider<ViewModel>, since
      // generic types are invariant. ImmutableMap.Builder.build throws IllegalArgumentException on
      // a repeated name, and builderWithExpectedSize(20) only presizes the map. Each string must
      // equal the class's binary name, because LazyClassKeyMap matches lookups by that name.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(20).put("iq.almanasa.android.ui.tv.ads.AdsViewModel", ((Provider) adsViewModelProvider)).put("iq.almanasa.android.ui.old_player.AlmanasaPlayerViewModel", ((Provider) almanasaPlayerViewModelProvider)).put("iq.almanasa.android.ui.auth.AuthenticatedViewModel", ((Provider) authenticatedViewModelProvider)).put("iq.almanasa.android.ui.collection.CollectionViewModel", ((Provider) collectionViewModelProvider)).put("iq.almanasa.android.ui.explore.ExploreViewModel", ((Provider) exploreViewModelProvider)).put("iq.almanasa.android.ui.music.genre.GenreDetailViewModel", ((Provider) genreDetailViewModelProvider)).put("iq.almanasa.android.ui.homepage.HomePageViewModel", ((Provider) homePageViewModelProvider)).put("iq.almanasa.android.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel", ((Provider) movieDetailViewModelProvider)).put("iq.almanasa.android.ui.music.album.MusicAlbumDetailViewModel", ((Provider) musicAlbumDetailViewModelProvider)).put("iq.almanasa.android.ui.music.genre.MusicGenresViewModel", ((Provider) musicGenresViewModelProvider)).put("iq.almanasa.android.ui.music.home.MusicHomeViewModel", ((Provider) musicHomeViewModelProvider)).put("iq.almanasa.android.ui.player.view_model.PlayerPageViewModel", ((Provider) playerPageViewModelProvider)).put("iq.almanasa.android.ui.music.playlist.PlaylistDetailViewModel", ((Provider) playlistDetailViewModelProvider)).put("iq.almanasa.android.ui.schedule.ScheduleViewModel", ((Provider) scheduleViewModelProvider)).put("iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel", ((Provider) seriesDetailsViewModelProvider)).put("iq.almanasa.android.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("iq.almanasa.android.ui.tv.TVPageViewModel", ((Provider) tVPageViewModelProvider)).put("iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel", ((Provider) tvPlayerPageViewModelProvider)).put("iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel", ((Provider) vodPlayerPageViewModelProvider)).build());
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * One class stands in for twenty providers: the id chosen at construction picks the case in
     * get. No result is cached here, so every get builds a new view model with fresh use cases.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: homePageViewModelProvider was made with id 6, so its get lands on case 6, which
        // calls defaultGetVodHomeCollectionsUseCase; the first such call builds the collections
        // chain of root ids 59 to 63, later calls reuse it.
        switch (id) {
          case 0: // iq.almanasa.android.ui.tv.ads.AdsViewModel
          // Reaches the explore repository singleton through a new Epom use case.
          return (T) new AdsViewModel(viewModelCImpl.defaultGetEpomUseCase());

          case 1: // iq.almanasa.android.ui.old_player.AlmanasaPlayerViewModel
          // The player use cases wrap the channels repository singleton of root case 54, the same
          // repository RemoteControlActivity receives.
          return (T) new AlmanasaPlayerViewModel(singletonCImpl.exoPlayer(), singletonCImpl.playerUseCasesProvider.get(), singletonCImpl.castControllerProvider.get());

          case 2: // iq.almanasa.android.ui.auth.AuthenticatedViewModel
          // authProcess builds a new AuthProcess for this view model, but the state manager and
          // auth handler inside it are the very singletons passed as the first two arguments.
          return (T) new AuthenticatedViewModel(singletonCImpl.applicationStateManagerProvider.get(), singletonCImpl.appAuthHandlerProvider.get(), singletonCImpl.authProcess());

          case 3: // iq.almanasa.android.ui.collection.CollectionViewModel
          // The only view model here that receives the SavedStateHandle, taken from this
          // component's field.
          return (T) new CollectionViewModel(viewModelCImpl.defaultGetCollectionMediaUseCase(), viewModelCImpl.savedStateHandle);

          case 4: // iq.almanasa.android.ui.explore.ExploreViewModel
          return (T) new ExploreViewModel(viewModelCImpl.defaultGetExploreUseCase());

          case 5: // iq.almanasa.android.ui.music.genre.GenreDetailViewModel
          // Built with no arguments, like MainViewModel, the three music view models and
          // PlaylistDetailViewModel; none of these six reads anything from this graph.
          return (T) new GenreDetailViewModel();

          case 6: // iq.almanasa.android.ui.homepage.HomePageViewModel
          return (T) new HomePageViewModel(viewModelCImpl.defaultGetVodHomeCollectionsUseCase());

          case 7: // iq.almanasa.android.ui.main.MainViewModel
          return (T) new MainViewModel();

          case 8: // iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel
          return (T) new MovieDetailViewModel(viewModelCImpl.defaultGetMovieDetailsUseCase());

          case 9: // iq.almanasa.android.ui.music.album.MusicAlbumDetailViewModel
          return (T) new MusicAlbumDetailViewModel();

          case 10: // iq.almanasa.android.ui.music.genre.MusicGenresViewModel
          return (T) new MusicGenresViewModel();

          case 11: // iq.almanasa.android.ui.music.home.MusicHomeViewModel
          return (T) new MusicHomeViewModel();

          case 12: // iq.almanasa.android.ui.player.view_model.PlayerPageViewModel
          // The four mapper arguments are root singletons, so this view model and the TV and VOD
          // player view models of cases 18 and 19 share the same mapper objects while each holds
          // its own player.
          return (T) new PlayerPageViewModel(singletonCImpl.exoPlayer(), singletonCImpl.defaultSettingsUseCasesProvider.get(), singletonCImpl.bindMediaMetaDataToPlayerTitleMapperProvider.get(), singletonCImpl.bindPlayerToVideoProgressMapperProvider.get(), singletonCImpl.bindPlayerToPlayStateMapperProvider.get(), singletonCImpl.bindPlayerToLoadStateMapperProvider.get());

          case 13: // iq.almanasa.android.ui.music.playlist.PlaylistDetailViewModel
          return (T) new PlaylistDetailViewModel();

          case 14: // iq.almanasa.android.ui.schedule.ScheduleViewModel
          // Schedule use cases wrap AlmanasaRepository, root case 77, which shares the TV API and
          // Mapper singletons with the channels network source.
          return (T) new ScheduleViewModel(singletonCImpl.scheduleUseCasesProvider.get());

          case 15: // iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
          // The episode use case wraps the episode repository singleton of root case 78.
          return (T) new SeriesDetailsViewModel(viewModelCImpl.defaultGetEpisodeUseCase());

          case 16: // iq.almanasa.android.ui.settings.SettingsViewModel
          // Settings and TV page view models both receive the one session manager and each gets a
          // fresh TV collections use case.
          return (T) new SettingsViewModel(singletonCImpl.defaultSettingsUseCasesProvider.get(), viewModelCImpl.defaultGetTVCollectionsUseCase(), singletonCImpl.provideSessionManagerProvider.get());

          case 17: // iq.almanasa.android.ui.tv.TVPageViewModel
          return (T) new TVPageViewModel(viewModelCImpl.defaultGetTVCollectionsUseCase(), singletonCImpl.provideSessionManagerProvider.get());

          case 18: // iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
          // The longest argument list here: besides the player, mappers and TV use case, it
          // receives the state manager and auth handler singletons directly, without an
          // AuthProcess around them.
          return (T) new TvPlayerPageViewModel(singletonCImpl.exoPlayer(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.defaultSettingsUseCasesProvider.get(), singletonCImpl.bindMediaMetaDataToPlayerTitleMapperProvider.get(), singletonCImpl.bindPlayerToVideoProgressMapperProvider.get(), singletonCImpl.bindPlayerToPlayStateMapperProvider.get(), singletonCImpl.bindPlayerToLoadStateMapperProvider.get(), viewModelCImpl.defaultGetTVCollectionsUseCase(), singletonCImpl.applicationStateManagerProvider.get(), singletonCImpl.appAuthHandlerProvider.get());

          case 19: // iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel
          // The VOD player is fed the explore use case, the same kind case 4 gets, rather than a
          // media or movie-details use case.
          return (T) new VodPlayerPageViewModel(singletonCImpl.exoPlayer(), singletonCImpl.defaultSettingsUseCasesProvider.get(), singletonCImpl.bindMediaMetaDataToPlayerTitleMapperProvider.get(), singletonCImpl.bindPlayerToVideoProgressMapperProvider.get(), singletonCImpl.bindPlayerToPlayStateMapperProvider.get(), singletonCImpl.bindPlayerToLoadStateMapperProvider.get(), viewModelCImpl.defaultGetExploreUseCase());

          // Reached only by an id outside 0 to 19; initialize assigns none.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the retained lifecycle and builds activity components; it is the parent that view-model
   * components hang from, so it outlives the activities and view components beneath it only as far
   * as the runtime keeps it.
   */
  public static final class ActivityRetainedCImpl extends AlmanasaApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the lifecycle, so getActivityRetainedLifecycle returns one object for
      // the life of this component; another retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained parent and the root.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        // Fixed at 0: this component has a single binding, so the constructor takes no id.
        this.id = 0;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ServiceCImpl extends AlmanasaApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFcmService(FcmService fcmService) {
    }
  }

  /**
   * Root of the tree, owning every application-wide provider. Fields come in two shapes: a
   * SwitchingProvider wrapped in DoubleCheck and cached for the life of the root, or a bare
   * concrete provider paired with an interface field whose DoubleCheck wraps it, so readers of the
   * interface field all see one instance.
   */
  public static final class SingletonCImpl extends AlmanasaApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<SettingsDb> provideSettingsDBProvider;

    private Provider<BinarySettingsDao> provideBinarySettingsDaoProvider;

    private Provider<BinarySettingsStore> binarySettingsStoreProvider;

    private Provider<MultiChoiceSettingsDao> provideMultiChoiceSettingsDaoProvider;

    private Provider<MultiChoiceSettingsStore> multiChoiceSettingsStoreProvider;

    private Provider<SingleChoiceSettingsDao> provideSingleChoiceSettingsDaoProvider;

    private Provider<SingleChoiceSettingsStore> singleChoiceSettingsStoreProvider;

    /**
     * Shared by all three Retrofit instances: cases 12 and 22 take it directly, and case 36
     * derives the cache-backed builder from it.
     */
    private Provider<OkHttpClient.Builder> provideDefaultOkHttpBuilderProvider;

    private Provider<ApplicationStateManager> applicationStateManagerProvider;

    private Provider<AppAuthHandler> appAuthHandlerProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<AlmanasaAuthorizationInterceptor> provideAlmanasaAuthorizationInterceptorProvider;

    /**
     * The root keeps three Retrofit fields; the SSO one here and the main one take identical
     * arguments, while the TV one uses the cache-backed builder.
     */
    private Provider<Retrofit> provideAlmanasaSsoRetrofitProvider;

    private Provider<AlmanasaSsoApi> provideAlmanasaSsoApiProvider;

    private Provider<UserProfileInfoService> bindUserProfileInfoServiceProvider;

    /**
     * Bare provider: each get would build a new service. The root reads the cached
     * bindUserProfileInfoServiceProvider instead.
     */
    private Provider<DefaultUserProfileInfoService> defaultUserProfileInfoServiceProvider;

    private Provider<CoroutineContext> provideIOCoroutineContextProvider;

    private Provider<BaseMapper<UserProfileInfoDto, UserProfileInfo>> bindUserProfileInfoDtoToUserProfileInfoMapperProvider;

    private Provider<UserProfileInfoDtoToUserProfileInfoMapper> userProfileInfoDtoToUserProfileInfoMapperProvider;

    private Provider<SettingsRepository> bindDefaultSettingsRepositoryProvider;

    private Provider<DefaultSettingsRepository> defaultSettingsRepositoryProvider;

    private Provider<DefaultSettingsUseCases> defaultSettingsUseCasesProvider;

    private Provider<AlmanasaApi> provideAlmanasaApiProvider;

    private Provider<Retrofit> provideAlmanasaRetrofitProvider;

    private Provider<AlmanasaEpomApi> provideAlmanasaEpomApiProvider;

    private Provider<ExploreService> bindDefaultExploreServiceProvider;

    private Provider<DefaultExploreService> defaultExploreServiceProvider;

    /**
     * One DataStore for the app, read by DataStorePreferenceStorage (case 24) and by
     * DefaultExploreRepository (case 40).
     */
    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

    private Provider<CastController> castControllerProvider;

    private Provider<HomeDB> provideHomeDBProvider;

    private Provider<ChannelsDao> provideChannelsDaoProvider;

    private Provider<SegmentChannelDao> provideSegmentChannelsDaoProvider;

    private Provider<SegmentsDao> provideSegmentsDaoProvider;

    private Provider<ChannelsDbSource> channelsDbSourceProvider;

    private Provider<Cache> provideDefaultCacheProvider;

    private Provider<OkHttpClient.Builder> provideCacheOkHttpBuilderProvider;

    private Provider<Retrofit> provideAlmanasaTvRetrofitProvider;

    private Provider<AlmanasaTvApi> provideAlmanasaTvApiProvider;

    private Provider<ScheduleMapper> provideScheduleMapperProvider;

    private Provider<Mapper> mapperProvider;

    private Provider<ChannelsNetworkSource> channelsNetworkSourceProvider;

    private Provider<ChannelsRepository> channelsRepositoryProvider;

    private Provider<BaseMapper<List<iq.almanasa.android.data.explore.remote.dto.GenreDto>, List<iq.almanasa.android.domain.explore.model.Genre>>> provideGenreDtoToGenreListMapperProvider;

    private Provider<OriginalLanguageDtoToOriginalLanguageMapper> originalLanguageDtoToOriginalLanguageMapperProvider;

    private Provider<BaseMapper<OriginalLanguageDto, OriginalLanguage>> bindOriginalLanguageDtoToOriginalLanguageMapperProvider;

    private Provider<BaseMapper<List<ExploreDto>, List<Explore>>> provideExploreDtoToExploreListMapperProvider;

    private Provider<BaseMapper<List<StreamDto>, List<Stream>>> provideStreamDtoToStreamListMapperProvider;

    private Provider<LanguageDtoToLanguageMapper> languageDtoToLanguageMapperProvider;

    private Provider<BaseMapper<LanguageDto, Language>> bindLanguageDtoToLanguageMapperProvider;

    private Provider<BaseMapper<List<SubtitlesDto>, List<Subtitles>>> bindSubtitlesDtoToSubtitlesListMapperProvider;

    private Provider<DurationDtoToDurationMapper> durationDtoToDurationMapperProvider;

    private Provider<BaseMapper<DurationDto, Duration>> bindDurationDtoToDurationMapperProvider;

    private Provider<VideoProductionDtoToVideoProductionMapper> videoProductionDtoToVideoProductionMapperProvider;

    private Provider<BaseMapper<VideoProductionDto, VideoProduction>> bindVideoProductionDtoToVideoProductionMapperProvider;

    private Provider<EpomAdsDtoToEpomAdsMapper> epomAdsDtoToEpomAdsMapperProvider;

    private Provider<BaseMapper<EpomAdsDto, EpomAds>> bindEpomAdsDtoToEpomAdsMapperProvider;

    private Provider<DefaultExploreRepository> defaultExploreRepositoryProvider;

    private Provider<ExploreRepository> bindDefaultExploreRepositoryProvider;

    private Provider<DefaultTrackSelector> provideTrackSelectorProvider;

    private Provider<LoadControl> provideLoadControlProvider;

    private Provider<AudioAttributes> provideAudioAttributesProvider;

    private Provider<DefaultRenderersFactory> provideDefaultRenderersFactoryProvider;

    private Provider<PlayerUseCases> playerUseCasesProvider;

    private Provider<DefaultMediaService> defaultMediaServiceProvider;

    private Provider<MediaService> bindDefaultMediaRemoteSourceProvider;

    private Provider<GenreDtoToGenreMapper> genreDtoToGenreMapperProvider;

    private Provider<BaseMapper<iq.almanasa.android.data.genres.remote.dto.GenreDto, iq.almanasa.android.domain.genres.model.Genre>> bindGenreDtoToGenreMapperProvider;

    private Provider<BaseMapper<List<MediaDto>, List<CompactMedia>>> provideMediaDtoToCompactMediaListMapperProvider;

    private Provider<DefaultMediaRepository> defaultMediaRepositoryProvider;

    private Provider<MediaRepository> bindDefaultMediaRepositoryProvider;

    private Provider<DefaultCollectionsService> defaultCollectionsServiceProvider;

    private Provider<CollectionsService> bindDefaultCollectionRemoteSourceProvider;

    private Provider<CollectionDtoToCompactCollectionMapper> collectionDtoToCompactCollectionMapperProvider;

    private Provider<BaseMapper<MediaCollectionDto, CompactMediaCollection>> bindCollectionDtoToCompactCollectionMapperProvider;

    private Provider<CollectionDtoToExpandedCollectionMapper> collectionDtoToExpandedCollectionMapperProvider;

    private Provider<BaseMapper<MediaCollectionDto, ExpandedMediaCollection>> bindCollectionDtoToExpandedCollectionMapperProvider;

    private Provider<HomeCollectionsDtoToHomeCollectionsMapper> homeCollectionsDtoToHomeCollectionsMapperProvider;

    private Provider<BaseMapper<HomeCollectionsDto, HomeCollections>> bindHomeCollectionsDtoToHomeCollectionsMapperProvider;

    private Provider<DefaultCollectionsRepository> defaultCollectionsRepositoryProvider;

    private Provider<CollectionsRepository> bindDefaultCollectionsRepositoryProvider;

    private Provider<DefaultMovieDetailsService> defaultMovieDetailsServiceProvider;

    private Provider<MovieDetailsService> bindMovieDetailsServiceProvider;

    private Provider<BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>>> bindProductionsPreviewDtoToProductionsPreviewListMapperProvider;

    private Provider<BaseMapper<List<CrewDto>, List<Crew>>> bindCrewDtoToCrewListMapperProvider;

    private Provider<BaseMapper<List<CastDto>, List<Cast>>> bindCastDtoToCastListMapperProvider;

    private Provider<BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>>> bindSeasonInfoDtoToSeasonInfoListMapperProvider;

    private Provider<BaseMapper<List<GenreDto>, List<Genre>>> bindGenreDtoToGenreListMapperProvider;

    private Provider<MovieDetailsDtoToMovieDetailsMapper> movieDetailsDtoToMovieDetailsMapperProvider;

    private Provider<BaseMapper<MovieDetailsDto, MovieDetails>> bindMovieDetailsDtoToMovieDetailsMapperProvider;

    private Provider<DefaultMovieDetailsRepository> defaultMovieDetailsRepositoryProvider;

    private Provider<MovieDetailsRepository> bindDefaultMovieDetailsRepositoryProvider;

    private Provider<MediaMetaDataToPlayerTitleMapper> mediaMetaDataToPlayerTitleMapperProvider;

    private Provider<BaseMapper<MediaMetadata, PlayerTitle>> bindMediaMetaDataToPlayerTitleMapperProvider;

    private Provider<PlayerToVideoProgressMapper> playerToVideoProgressMapperProvider;

    private Provider<BaseMapper<ExoPlayer, VideoProgress>> bindPlayerToVideoProgressMapperProvider;

    private Provider<PlayerToPlayStateMapper> playerToPlayStateMapperProvider;

    private Provider<BaseMapper<PlayerToPlayStateMapperInput, PlayState>> bindPlayerToPlayStateMapperProvider;

    private Provider<PlayerToLoadStateMapper> playerToLoadStateMapperProvider;

    private Provider<BaseMapper<ExoPlayer, PlayerLoadState>> bindPlayerToLoadStateMapperProvider;

    private Provider<AlmanasaRepository> almanasaRepositoryProvider;

    private Provider<ScheduleUseCases> scheduleUseCasesProvider;

    private Provider<DefaultEpisodeService> defaultEpisodeServiceProvider;

    private Provider<EpisodeService> bindDefaultEpisodeServiceProvider;

    private Provider<DefaultEpisodeRepository> defaultEpisodeRepositoryProvider;

    private Provider<EpisodeRepository> bindDefaultEpisodeRepositoryProvider;

    private Provider<DefaultTVService> defaultTVServiceProvider;

    private Provider<TVService> bindDefaultStreamServiceProvider;

    private Provider<TVDB> provideTVDBProvider;

    private Provider<TVFavouriteChannelsDao> provideTVFavouriteChannelsDaoProvider;

    private Provider<BaseMapper<List<TVSliderDto>, List<TVSlider>>> provideSliderDtoToSliderListMapperProvider;

    private Provider<BaseMapper<List<TVCategoriesDto>, List<TVCategory>>> provideCategoryDtoToCategoryListMapperProvider;

    private Provider<BaseMapper<List<TVChannelsDto>, List<TVChannels>>> provideChannelDtoToChannelListMapperProvider;

    private Provider<DefaultTVRepository> defaultTVRepositoryProvider;

    private Provider<TVRepository> bindDefaultStreamRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Neither pass calls get, so no object of the graph is built during construction; everything
      // is created on first request through a provider.
      initialize(applicationContextModuleParam);
      // Must follow initialize: its first line wraps playerToLoadStateMapperProvider, which
      // initialize assigns last, and a null delegate would fail DoubleCheck's null check.
      initialize2(applicationContextModuleParam);

    }

    /**
     * Not cached: each call builds a new ExoPlayer, so the player view models in cases 1, 12, 18
     * and 19 each own a separate player, with its own track selector and load control. The audio
     * attributes and renderers factory passed in are singletons, so every one of these players
     * receives the same two objects.
     */
    private ExoPlayer exoPlayer() {
      return ExoPlayerModule_ProvideExoPlayerFactory.provideExoPlayer(provideContextProvider.get(), provideTrackSelectorProvider.get(), provideLoadControlProvider.get(), provideAudioAttributesProvider.get(), provideDefaultRenderersFactoryProvider.get());
    }

    private DefaultSettingsStore defaultSettingsStore() {
      // Not cached: each call makes a new store over the three cached stores. Case 1 is its only
      // caller, and case 1 is reached through the cached bindDefaultSettingsRepositoryProvider, so
      // one store exists as long as only that field is read.
      return new DefaultSettingsStore(binarySettingsStoreProvider.get(), multiChoiceSettingsStoreProvider.get(), singleChoiceSettingsStoreProvider.get());
    }

    private AuthProcess authProcess() {
      // Not cached. Called from case 15, injectAlmanasaApp2 and view-model case 2, so the session
      // manager, the application and each AuthenticatedViewModel hold distinct AuthProcess
      // objects, all over the same state manager and auth handler.
      return new AuthProcess(applicationStateManagerProvider.get(), appAuthHandlerProvider.get());
    }

    private ExploreDtoToExploreMapper exploreDtoToExploreMapper() {
      // Built for case 41 only, which is cached, so one such mapper exists per root; its genre
      // list and original language mappers have no other reader here.
      return new ExploreDtoToExploreMapper(provideGenreDtoToGenreListMapperProvider.get(), bindOriginalLanguageDtoToOriginalLanguageMapperProvider.get());
    }

    private MediaDtoToCompactMediaMapper mediaDtoToCompactMediaMapper() {
      // Used by case 57 only, wrapping the genres-package genre mapper singleton of id 58, a
      // different class from the movie-details genre mapper of id 71.
      return new MediaDtoToCompactMediaMapper(bindGenreDtoToGenreMapperProvider.get());
    }

    private SubtitlesDtoToSubtitlesMapper subtitlesDtoToSubtitlesMapper() {
      // Used by case 46 only; the language mapper inside is the cached one from id 47.
      return new SubtitlesDtoToSubtitlesMapper(bindLanguageDtoToLanguageMapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Field order is not dependency order: providers are only stored, so Context, id 5, is
      // assigned first although its readers come later. Each id is just a label that must match
      // its case in SwitchingProvider.get.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 5));
      this.provideSettingsDBProvider = DoubleCheck.provider(new SwitchingProvider<SettingsDb>(singletonCImpl, 4));
      this.provideBinarySettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<BinarySettingsDao>(singletonCImpl, 3));
      this.binarySettingsStoreProvider = DoubleCheck.provider(new SwitchingProvider<BinarySettingsStore>(singletonCImpl, 2));
      this.provideMultiChoiceSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<MultiChoiceSettingsDao>(singletonCImpl, 7));
      this.multiChoiceSettingsStoreProvider = DoubleCheck.provider(new SwitchingProvider<MultiChoiceSettingsStore>(singletonCImpl, 6));
      this.provideSingleChoiceSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<SingleChoiceSettingsDao>(singletonCImpl, 9));
      this.singleChoiceSettingsStoreProvider = DoubleCheck.provider(new SwitchingProvider<SingleChoiceSettingsStore>(singletonCImpl, 8));
      // Cached, so every reader of id 13 receives the same OkHttpClient.Builder object.
      this.provideDefaultOkHttpBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 13));
      this.applicationStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationStateManager>(singletonCImpl, 16));
      this.appAuthHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AppAuthHandler>(singletonCImpl, 17));
      // Runtime creation order follows get calls, not this listing: id 15 builds an AuthProcess
      // from ids 16 and 17 only when the session manager is first requested.
      this.provideSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 15));
      // The interceptor, id 14, depends on the session manager, so first use of any of the three
      // Retrofit instances pulls in the auth objects as well.
      this.provideAlmanasaAuthorizationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AlmanasaAuthorizationInterceptor>(singletonCImpl, 14));
      this.provideAlmanasaSsoRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
      this.provideAlmanasaSsoApiProvider = DoubleCheck.provider(new SwitchingProvider<AlmanasaSsoApi>(singletonCImpl, 11));
      this.defaultUserProfileInfoServiceProvider = new SwitchingProvider<>(singletonCImpl, 10);
      // The bare provider must be assigned on the line above: DoubleCheck.provider null-checks its
      // delegate, so swapping the two lines would throw NullPointerException while the root is
      // being constructed. The same holds for every bind pair below.
      this.bindUserProfileInfoServiceProvider = DoubleCheck.provider((Provider) defaultUserProfileInfoServiceProvider);
      this.provideIOCoroutineContextProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineContext>(singletonCImpl, 18));
      this.userProfileInfoDtoToUserProfileInfoMapperProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindUserProfileInfoDtoToUserProfileInfoMapperProvider = DoubleCheck.provider((Provider) userProfileInfoDtoToUserProfileInfoMapperProvider);
      this.defaultSettingsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.bindDefaultSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultSettingsRepositoryProvider);
      // Example first request: this DoubleCheck runs id 0, which gets the repository binding; id 1
      // calls defaultSettingsStore, pulling stores 2, 6 and 8, DAOs 3, 7 and 9, database 4 and
      // Context 5, then the SSO chain 10 to 15 and ids 18 and 19. Later requests return the cached
      // object without touching any of them.
      this.defaultSettingsUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<DefaultSettingsUseCases>(singletonCImpl, 0));
      this.provideAlmanasaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 22));
      // The main API (21) and the Epom API (23) both read the one Retrofit of id 22.
      this.provideAlmanasaApiProvider = DoubleCheck.provider(new SwitchingProvider<AlmanasaApi>(singletonCImpl, 21));
      this.provideAlmanasaEpomApiProvider = DoubleCheck.provider(new SwitchingProvider<AlmanasaEpomApi>(singletonCImpl, 23));
      this.defaultExploreServiceProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindDefaultExploreServiceProvider = DoubleCheck.provider((Provider) defaultExploreServiceProvider);
      // The DataStore of id 25 takes its context straight from ApplicationContextModule rather
      // than through provideContextProvider, which every other context reader here uses.
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 25));
      this.dataStorePreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<DataStorePreferenceStorage>(singletonCImpl, 24));
      this.castControllerProvider = DoubleCheck.provider(new SwitchingProvider<CastController>(singletonCImpl, 26));
      // HomeDB, id 30, backs three DAO providers; each DAO is cached separately but all come from
      // the one database object.
      this.provideHomeDBProvider = DoubleCheck.provider(new SwitchingProvider<HomeDB>(singletonCImpl, 30));
      this.provideChannelsDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChannelsDao>(singletonCImpl, 29));
      this.provideSegmentChannelsDaoProvider = DoubleCheck.provider(new SwitchingProvider<SegmentChannelDao>(singletonCImpl, 31));
      this.provideSegmentsDaoProvider = DoubleCheck.provider(new SwitchingProvider<SegmentsDao>(singletonCImpl, 32));
      this.channelsDbSourceProvider = DoubleCheck.provider(new SwitchingProvider<ChannelsDbSource>(singletonCImpl, 28));
      // TV chain: the cache of id 37 and the shared default builder of id 13 feed the cache
      // builder 36, which feeds TV Retrofit 35 and TV API 34.
      this.provideDefaultCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 37));
      this.provideCacheOkHttpBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 36));
      this.provideAlmanasaTvRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 35));
      this.provideAlmanasaTvApiProvider = DoubleCheck.provider(new SwitchingProvider<AlmanasaTvApi>(singletonCImpl, 34));
      this.provideScheduleMapperProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleMapper>(singletonCImpl, 39));
      // Mapper (38) and its ScheduleMapper (39) are shared by the channels network source and
      // AlmanasaRepository.
      this.mapperProvider = DoubleCheck.provider(new SwitchingProvider<Mapper>(singletonCImpl, 38));
      this.channelsNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider<ChannelsNetworkSource>(singletonCImpl, 33));
      this.channelsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelsRepository>(singletonCImpl, 27));
      // Explore mapper group, ids 41 to 49: the list mappers are cached directly, the element
      // mappers through bind pairs.
      this.provideGenreDtoToGenreListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<iq.almanasa.android.data.explore.remote.dto.GenreDto>, List<iq.almanasa.android.domain.explore.model.Genre>>>(singletonCImpl, 42));
      this.originalLanguageDtoToOriginalLanguageMapperProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.bindOriginalLanguageDtoToOriginalLanguageMapperProvider = DoubleCheck.provider((Provider) originalLanguageDtoToOriginalLanguageMapperProvider);
      this.provideExploreDtoToExploreListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<ExploreDto>, List<Explore>>>(singletonCImpl, 41));
      this.provideStreamDtoToStreamListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<StreamDto>, List<Stream>>>(singletonCImpl, 45));
      this.languageDtoToLanguageMapperProvider = new SwitchingProvider<>(singletonCImpl, 47);
      this.bindLanguageDtoToLanguageMapperProvider = DoubleCheck.provider((Provider) languageDtoToLanguageMapperProvider);
      this.bindSubtitlesDtoToSubtitlesListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<SubtitlesDto>, List<Subtitles>>>(singletonCImpl, 46));
      this.durationDtoToDurationMapperProvider = new SwitchingProvider<>(singletonCImpl, 48);
      // The duration mapper singleton is shared by the video production mapper (44), the compact
      // collection mapper (62) and the movie details mapper (66).
      this.bindDurationDtoToDurationMapperProvider = DoubleCheck.provider((Provider) durationDtoToDurationMapperProvider);
      this.videoProductionDtoToVideoProductionMapperProvider = new SwitchingProvider<>(singletonCImpl, 44);
      this.bindVideoProductionDtoToVideoProductionMapperProvider = DoubleCheck.provider((Provider) videoProductionDtoToVideoProductionMapperProvider);
      this.epomAdsDtoToEpomAdsMapperProvider = new SwitchingProvider<>(singletonCImpl, 49);
      this.bindEpomAdsDtoToEpomAdsMapperProvider = DoubleCheck.provider((Provider) epomAdsDtoToEpomAdsMapperProvider);
      this.defaultExploreRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 40);
      this.bindDefaultExploreRepositoryProvider = DoubleCheck.provider((Provider) defaultExploreRepositoryProvider);
      // Bare, so every get builds a new selector; exoPlayer is its only reader here.
      this.provideTrackSelectorProvider = new SwitchingProvider<DefaultTrackSelector>(singletonCImpl, 50);
      // Bare as well: each player built by exoPlayer gets its own load control.
      this.provideLoadControlProvider = new SwitchingProvider<LoadControl>(singletonCImpl, 51);
      this.provideAudioAttributesProvider = DoubleCheck.provider(new SwitchingProvider<AudioAttributes>(singletonCImpl, 52));
      this.provideDefaultRenderersFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultRenderersFactory>(singletonCImpl, 53));
      // PlayerUseCases, id 54, wraps the channels repository singleton.
      this.playerUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<PlayerUseCases>(singletonCImpl, 54));
      this.defaultMediaServiceProvider = new SwitchingProvider<>(singletonCImpl, 56);
      this.bindDefaultMediaRemoteSourceProvider = DoubleCheck.provider((Provider) defaultMediaServiceProvider);
      this.genreDtoToGenreMapperProvider = new SwitchingProvider<>(singletonCImpl, 58);
      this.bindGenreDtoToGenreMapperProvider = DoubleCheck.provider((Provider) genreDtoToGenreMapperProvider);
      // Read by both the media repository (55) and the expanded collection mapper (63), which
      // therefore share one list mapper.
      this.provideMediaDtoToCompactMediaListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<MediaDto>, List<CompactMedia>>>(singletonCImpl, 57));
      this.defaultMediaRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 55);
      this.bindDefaultMediaRepositoryProvider = DoubleCheck.provider((Provider) defaultMediaRepositoryProvider);
      this.defaultCollectionsServiceProvider = new SwitchingProvider<>(singletonCImpl, 60);
      this.bindDefaultCollectionRemoteSourceProvider = DoubleCheck.provider((Provider) defaultCollectionsServiceProvider);
      this.collectionDtoToCompactCollectionMapperProvider = new SwitchingProvider<>(singletonCImpl, 62);
      this.bindCollectionDtoToCompactCollectionMapperProvider = DoubleCheck.provider((Provider) collectionDtoToCompactCollectionMapperProvider);
      this.collectionDtoToExpandedCollectionMapperProvider = new SwitchingProvider<>(singletonCImpl, 63);
      this.bindCollectionDtoToExpandedCollectionMapperProvider = DoubleCheck.provider((Provider) collectionDtoToExpandedCollectionMapperProvider);
      this.homeCollectionsDtoToHomeCollectionsMapperProvider = new SwitchingProvider<>(singletonCImpl, 61);
      this.bindHomeCollectionsDtoToHomeCollectionsMapperProvider = DoubleCheck.provider((Provider) homeCollectionsDtoToHomeCollectionsMapperProvider);
      // Collections group, ids 59 to 63: the repository holds the collections service and the home
      // collections mapper, which in turn holds the compact and expanded collection mappers.
      this.defaultCollectionsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 59);
      this.bindDefaultCollectionsRepositoryProvider = DoubleCheck.provider((Provider) defaultCollectionsRepositoryProvider);
      this.defaultMovieDetailsServiceProvider = new SwitchingProvider<>(singletonCImpl, 65);
      this.bindMovieDetailsServiceProvider = DoubleCheck.provider((Provider) defaultMovieDetailsServiceProvider);
      // The productions preview list mapper, id 67, serves both the movie details mapper (66) and
      // the episode repository (78).
      this.bindProductionsPreviewDtoToProductionsPreviewListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>>>(singletonCImpl, 67));
      this.bindCrewDtoToCrewListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<CrewDto>, List<Crew>>>(singletonCImpl, 68));
      this.bindCastDtoToCastListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<CastDto>, List<Cast>>>(singletonCImpl, 69));
      this.bindSeasonInfoDtoToSeasonInfoListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>>>(singletonCImpl, 70));
      // Its element mapper is the movie-details GenreDtoToGenreMapper, a different class from the
      // genres-package one of id 58.
      this.bindGenreDtoToGenreListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<GenreDto>, List<Genre>>>(singletonCImpl, 71));
      this.movieDetailsDtoToMovieDetailsMapperProvider = new SwitchingProvider<>(singletonCImpl, 66);
      this.bindMovieDetailsDtoToMovieDetailsMapperProvider = DoubleCheck.provider((Provider) movieDetailsDtoToMovieDetailsMapperProvider);
      this.defaultMovieDetailsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 64);
      this.bindDefaultMovieDetailsRepositoryProvider = DoubleCheck.provider((Provider) defaultMovieDetailsRepositoryProvider);
      // Player mappers, ids 72 to 75, each a cached bind pair shared by all three player page view
      // models.
      this.mediaMetaDataToPlayerTitleMapperProvider = new SwitchingProvider<>(singletonCImpl, 72);
      this.bindMediaMetaDataToPlayerTitleMapperProvider = DoubleCheck.provider((Provider) mediaMetaDataToPlayerTitleMapperProvider);
      this.playerToVideoProgressMapperProvider = new SwitchingProvider<>(singletonCImpl, 73);
      this.bindPlayerToVideoProgressMapperProvider = DoubleCheck.provider((Provider) playerToVideoProgressMapperProvider);
      this.playerToPlayStateMapperProvider = new SwitchingProvider<>(singletonCImpl, 74);
      this.bindPlayerToPlayStateMapperProvider = DoubleCheck.provider((Provider) playerToPlayStateMapperProvider);
      // Last assignment of the first pass; its bind wrapper opens initialize2.
      this.playerToLoadStateMapperProvider = new SwitchingProvider<>(singletonCImpl, 75);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.bindPlayerToLoadStateMapperProvider = DoubleCheck.provider((Provider) playerToLoadStateMapperProvider);
      // Order between these two lines does not matter: case 76 reads almanasaRepositoryProvider
      // only when its get runs, by which time both fields are set.
      this.almanasaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AlmanasaRepository>(singletonCImpl, 77));
      this.scheduleUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleUseCases>(singletonCImpl, 76));
      this.defaultEpisodeServiceProvider = new SwitchingProvider<>(singletonCImpl, 79);
      this.bindDefaultEpisodeServiceProvider = DoubleCheck.provider((Provider) defaultEpisodeServiceProvider);
      this.defaultEpisodeRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 78);
      this.bindDefaultEpisodeRepositoryProvider = DoubleCheck.provider((Provider) defaultEpisodeRepositoryProvider);
      // TV group, ids 80 to 86: the repository receives the TV service, the favourites DAO, three
      // list mappers, an extra channel mapper and the TV API itself.
      this.defaultTVServiceProvider = new SwitchingProvider<>(singletonCImpl, 81);
      this.bindDefaultStreamServiceProvider = DoubleCheck.provider((Provider) defaultTVServiceProvider);
      // TVDB, id 83, is a separate database from HomeDB and SettingsDb; each of the three is
      // cached once per root.
      this.provideTVDBProvider = DoubleCheck.provider(new SwitchingProvider<TVDB>(singletonCImpl, 83));
      this.provideTVFavouriteChannelsDaoProvider = DoubleCheck.provider(new SwitchingProvider<TVFavouriteChannelsDao>(singletonCImpl, 82));
      this.provideSliderDtoToSliderListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<TVSliderDto>, List<TVSlider>>>(singletonCImpl, 84));
      this.provideCategoryDtoToCategoryListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<TVCategoriesDto>, List<TVCategory>>>(singletonCImpl, 85));
      this.provideChannelDtoToChannelListMapperProvider = DoubleCheck.provider(new SwitchingProvider<BaseMapper<List<TVChannelsDto>, List<TVChannels>>>(singletonCImpl, 86));
      this.defaultTVRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 80);
      this.bindDefaultStreamRepositoryProvider = DoubleCheck.provider((Provider) defaultTVRepositoryProvider);
    }

    @Override
    public void injectAlmanasaApp(AlmanasaApp almanasaApp) {
      injectAlmanasaApp2(almanasaApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this multibound set, so it is empty and the hilt-android runtime
      // keeps its default for the fragment context flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder; the root does not cache retained components.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder, and every service component it builds points at this
      // root.
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private AlmanasaApp injectAlmanasaApp2(AlmanasaApp instance) {
      // Injecting the application pulls in several graphs at once: the settings use cases build
      // the settings database and SSO client, the session manager builds its AuthProcess, and the
      // explore service builds the main Retrofit and both APIs. Later injections and view models
      // then find these already cached.
      AlmanasaApp_MembersInjector.injectSettingsUseCases(instance, defaultSettingsUseCasesProvider.get());
      AlmanasaApp_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      // Gets its own AuthProcess, distinct from the one inside the session manager injected on the
      // line above.
      AlmanasaApp_MembersInjector.injectAuthProcess(instance, authProcess());
      AlmanasaApp_MembersInjector.injectExploreService(instance, bindDefaultExploreServiceProvider.get());
      return instance;
    }

    /**
     * A single provider class for ids 0 to 86; get builds the object for its id, reading
     * dependencies through the root's fields. Caching happens in the DoubleCheck wrapper, not
     * here, so a bare instance builds anew on each get.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case reads its dependencies through fields set by initialize and initialize2; a
        // get issued before both passes finish would meet null fields and throw
        // NullPointerException.
        switch (id) {
          case 0: // iq.almanasa.android.domain.settings.use_cases.DefaultSettingsUseCases 
          // Reads the repository interface binding, not the concrete provider, so every reader
          // shares one repository.
          return (T) new DefaultSettingsUseCases(singletonCImpl.bindDefaultSettingsRepositoryProvider.get());

          case 1: // iq.almanasa.android.data.settings.repository.DefaultSettingsRepository 
          // Takes a new DefaultSettingsStore, the cached user-profile service, the shared IO
          // coroutine context and the cached DTO mapper.
          return (T) new DefaultSettingsRepository(singletonCImpl.defaultSettingsStore(), singletonCImpl.bindUserProfileInfoServiceProvider.get(), singletonCImpl.provideIOCoroutineContextProvider.get(), singletonCImpl.bindUserProfileInfoDtoToUserProfileInfoMapperProvider.get());

          case 2: // iq.almanasa.android.data.settings.local.service.BinarySettingsStore 
          return (T) new BinarySettingsStore(singletonCImpl.provideBinarySettingsDaoProvider.get());

          case 3: // iq.almanasa.android.data.settings.local.db.BinarySettingsDao 
          // All three settings DAOs, ids 3, 7 and 9, come from the one cached SettingsDb of id 4.
          return (T) DbModule_ProvideBinarySettingsDaoFactory.provideBinarySettingsDao(singletonCImpl.provideSettingsDBProvider.get());

          case 4: // iq.almanasa.android.data.settings.local.db.SettingsDb 
          return (T) DbModule_ProvideSettingsDBFactory.provideSettingsDB(singletonCImpl.provideContextProvider.get());

          case 5: // android.content.Context 
          // The Application from ApplicationContextModule passes through
          // CommonModule.provideContext; the cached result is the Context used by the databases,
          // auth handler, cast controller, HTTP cache and player parts.
          return (T) CommonModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // iq.almanasa.android.data.settings.local.service.MultiChoiceSettingsStore 
          return (T) new MultiChoiceSettingsStore(singletonCImpl.provideMultiChoiceSettingsDaoProvider.get());

          case 7: // iq.almanasa.android.data.settings.local.db.MultiChoiceSettingsDao 
          return (T) DbModule_ProvideMultiChoiceSettingsDaoFactory.provideMultiChoiceSettingsDao(singletonCImpl.provideSettingsDBProvider.get());

          case 8: // iq.almanasa.android.data.settings.local.service.SingleChoiceSettingsStore 
          return (T) new SingleChoiceSettingsStore(singletonCImpl.provideSingleChoiceSettingsDaoProvider.get());

          case 9: // iq.almanasa.android.data.settings.local.db.SingleChoiceSettingsDao 
          return (T) DbModule_ProvideSingleChoiceSettingsDaoFactory.provideSingleChoiceSettingsDao(singletonCImpl.provideSettingsDBProvider.get());

          case 10: // iq.almanasa.android.data.settings.remote.service.DefaultUserProfileInfoService 
          // Each service case creates its own DefaultResponseErrorExtractor: ids 10, 20, 56, 60,
          // 65, 79 and 81 all do so.
          return (T) new DefaultUserProfileInfoService(new DefaultResponseErrorExtractor(), singletonCImpl.provideAlmanasaSsoApiProvider.get());

          case 11: // iq.almanasa.android.data.remote.api.AlmanasaSsoApi 
          return (T) NetworkModule_ProvideAlmanasaSsoApiFactory.provideAlmanasaSsoApi(singletonCImpl.provideAlmanasaSsoRetrofitProvider.get());

          case 12: // retrofit2.Retrofit 
          // Same two inputs as id 22, but a different factory method and a separate cached
          // Retrofit.
          return (T) NetworkModule_ProvideAlmanasaSsoRetrofitFactory.provideAlmanasaSsoRetrofit(singletonCImpl.provideDefaultOkHttpBuilderProvider.get(), singletonCImpl.provideAlmanasaAuthorizationInterceptorProvider.get());

          case 13: // okhttp3.OkHttpClient.Builder 
          // No inputs; built once and handed to ids 12, 22 and 36.
          return (T) NetworkModule_ProvideDefaultOkHttpBuilderFactory.provideDefaultOkHttpBuilder();

          case 14: // iq.almanasa.android.data.remote.api.AlmanasaAuthorizationInterceptor 
          // The interceptor takes the session manager, which makes every Retrofit built here
          // depend on the auth graph.
          return (T) NetworkModule_ProvideAlmanasaAuthorizationInterceptorFactory.provideAlmanasaAuthorizationInterceptor(singletonCImpl.provideSessionManagerProvider.get());

          case 15: // iq.almanasa.android.utils.SessionManager 
          // Calls authProcess, so this session manager owns an AuthProcess separate from the
          // application's.
          return (T) AuthModule_ProvideSessionManagerFactory.provideSessionManager(singletonCImpl.authProcess());

          case 16: // iq.almanasa.android.ui.auth.ApplicationStateManager 
          // No dependencies; cached through id 16, so every AuthProcess, AuthenticatedViewModel
          // and TvPlayerPageViewModel sees this one instance.
          return (T) new ApplicationStateManager();

          case 17: // iq.almanasa.android.ui.auth.AppAuthHandler 
          return (T) new AppAuthHandler(singletonCImpl.provideContextProvider.get());

          case 18: // kotlin.coroutines.CoroutineContext 
          // One coroutine context shared by the settings (1), explore (40), collections (59),
          // movie details (64), episode (78) and TV (80) repositories.
          return (T) CommonModule_ProvideIOCoroutineContextFactory.provideIOCoroutineContext();

          case 19: // iq.almanasa.android.data.settings.remote.mapper.UserProfileInfoDtoToUserProfileInfoMapper 
          return (T) new UserProfileInfoDtoToUserProfileInfoMapper();

          case 20: // iq.almanasa.android.data.explore.remote.service.DefaultExploreService 
          // Takes both the main API (21) and the Epom API (23), which share one Retrofit.
          return (T) new DefaultExploreService(new DefaultResponseErrorExtractor(), singletonCImpl.provideAlmanasaApiProvider.get(), singletonCImpl.provideAlmanasaEpomApiProvider.get());

          case 21: // iq.almanasa.android.data.remote.api.AlmanasaApi 
          return (T) NetworkModule_ProvideAlmanasaApiFactory.provideAlmanasaApi(singletonCImpl.provideAlmanasaRetrofitProvider.get());

          case 22: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideAlmanasaRetrofitFactory.provideAlmanasaRetrofit(singletonCImpl.provideDefaultOkHttpBuilderProvider.get(), singletonCImpl.provideAlmanasaAuthorizationInterceptorProvider.get());

          case 23: // iq.almanasa.android.data.remote.api.AlmanasaEpomApi 
          return (T) NetworkModule_ProvideAlmanasaEpomApiFactory.provideAlmanasaEpomApi(singletonCImpl.provideAlmanasaRetrofitProvider.get());

          case 24: // iq.almanasa.android.ui.auth.DataStorePreferenceStorage 
          return (T) new DataStorePreferenceStorage(singletonCImpl.provideDataStoreProvider.get());

          case 25: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          return (T) DataStoreModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // iq.almanasa.android.utils.casting.CastController 
          // Cast controller singleton: injected into MainActivity, PlayerActivity,
          // VodPlayerActivity and RemoteControlActivity, and passed to AlmanasaPlayerViewModel.
          return (T) new CastController(singletonCImpl.provideContextProvider.get());

          case 27: // iq.almanasa.android.data.repository.ChannelsRepository 
          // Combines the database source (28) and the network source (33).
          return (T) new ChannelsRepository(singletonCImpl.channelsDbSourceProvider.get(), singletonCImpl.channelsNetworkSourceProvider.get());

          case 28: // iq.almanasa.android.data.repository.ChannelsDbSource 
          // All three DAOs come from HomeDB, id 30.
          return (T) new ChannelsDbSource(singletonCImpl.provideChannelsDaoProvider.get(), singletonCImpl.provideSegmentChannelsDaoProvider.get(), singletonCImpl.provideSegmentsDaoProvider.get());

          case 29: // iq.almanasa.android.data.local.db.ChannelsDao 
          return (T) DbModule_ProvideChannelsDaoFactory.provideChannelsDao(singletonCImpl.provideHomeDBProvider.get());

          case 30: // iq.almanasa.android.data.local.db.HomeDB 
          return (T) DbModule_ProvideHomeDBFactory.provideHomeDB(singletonCImpl.provideContextProvider.get());

          case 31: // iq.almanasa.android.data.local.db.SegmentChannelDao 
          return (T) DbModule_ProvideSegmentChannelsDaoFactory.provideSegmentChannelsDao(singletonCImpl.provideHomeDBProvider.get());

          case 32: // iq.almanasa.android.data.local.db.SegmentsDao 
          return (T) DbModule_ProvideSegmentsDaoFactory.provideSegmentsDao(singletonCImpl.provideHomeDBProvider.get());

          case 33: // iq.almanasa.android.data.repository.ChannelsNetworkSource 
          // Shares the TV API (34) and Mapper (38) with AlmanasaRepository (77).
          return (T) new ChannelsNetworkSource(singletonCImpl.provideAlmanasaTvApiProvider.get(), singletonCImpl.mapperProvider.get());

          case 34: // iq.almanasa.android.data.remote.api.AlmanasaTvApi 
          return (T) NetworkModule_ProvideAlmanasaTvApiFactory.provideAlmanasaTvApi(singletonCImpl.provideAlmanasaTvRetrofitProvider.get());

          case 35: // retrofit2.Retrofit 
          // The only one of the three Retrofit instances built on the cache-backed builder.
          return (T) NetworkModule_ProvideAlmanasaTvRetrofitFactory.provideAlmanasaTvRetrofit(singletonCImpl.provideCacheOkHttpBuilderProvider.get(), singletonCImpl.provideAlmanasaAuthorizationInterceptorProvider.get());

          case 36: // okhttp3.OkHttpClient.Builder 
          // Derives from the shared default builder of id 13 plus the cache of id 37.
          return (T) NetworkModule_ProvideCacheOkHttpBuilderFactory.provideCacheOkHttpBuilder(singletonCImpl.provideDefaultOkHttpBuilderProvider.get(), singletonCImpl.provideDefaultCacheProvider.get());

          case 37: // okhttp3.Cache 
          return (T) NetworkModule_ProvideDefaultCacheFactory.provideDefaultCache(singletonCImpl.provideContextProvider.get());

          case 38: // iq.almanasa.android.domain.mapper.Mapper 
          return (T) new Mapper(singletonCImpl.provideScheduleMapperProvider.get());

          case 39: // iq.almanasa.android.domain.mapper.ScheduleMapper 
          return (T) MappersModule_ProvideScheduleMapperFactory.provideScheduleMapper();

          case 40: // iq.almanasa.android.data.explore.repository.DefaultExploreRepository 
          // Seven arguments: besides the explore service it takes the raw main API and the
          // app-wide DataStore; the video production and Epom mappers come through their bind
          // fields.
          return (T) new DefaultExploreRepository(singletonCImpl.bindDefaultExploreServiceProvider.get(), singletonCImpl.provideIOCoroutineContextProvider.get(), singletonCImpl.provideExploreDtoToExploreListMapperProvider.get(), singletonCImpl.bindVideoProductionDtoToVideoProductionMapperProvider.get(), singletonCImpl.bindEpomAdsDtoToEpomAdsMapperProvider.get(), singletonCImpl.provideAlmanasaApiProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 41: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.explore.remote.dto.ExploreDto>, java.util.List<iq.almanasa.android.domain.explore.model.Explore>> 
          // exploreDtoToExploreMapper is built here, but since id 41 is cached this happens once
          // per root.
          return (T) ExploreRepositoryModule_ProvideExploreDtoToExploreListMapperFactory.provideExploreDtoToExploreListMapper(singletonCImpl.exploreDtoToExploreMapper());

          case 42: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.explore.remote.dto.GenreDto>, java.util.List<iq.almanasa.android.domain.explore.model.Genre>> 
          // The element mapper is created inline, so it belongs to this list mapper alone.
          return (T) ExploreRepositoryModule_ProvideGenreDtoToGenreListMapperFactory.provideGenreDtoToGenreListMapper(new ExploreGenreDtoToExploreGenreMapper());

          case 43: // iq.almanasa.android.data.explore.remote.mapper.OriginalLanguageDtoToOriginalLanguageMapper 
          return (T) new OriginalLanguageDtoToOriginalLanguageMapper();

          case 44: // iq.almanasa.android.data.explore.remote.mapper.VideoProductionDtoToVideoProductionMapper 
          // Combines the stream list mapper (45), the subtitles list mapper (46) and the shared
          // duration mapper (48).
          return (T) new VideoProductionDtoToVideoProductionMapper(singletonCImpl.provideStreamDtoToStreamListMapperProvider.get(), singletonCImpl.bindSubtitlesDtoToSubtitlesListMapperProvider.get(), singletonCImpl.bindDurationDtoToDurationMapperProvider.get());

          case 45: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.explore.remote.dto.StreamDto>, java.util.List<iq.almanasa.android.domain.explore.model.Stream>> 
          return (T) ExploreRepositoryModule_ProvideStreamDtoToStreamListMapperFactory.provideStreamDtoToStreamListMapper(new StreamDtoToStreamMapper());

          case 46: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.explore.remote.dto.SubtitlesDto>, java.util.List<iq.almanasa.android.domain.explore.model.Subtitles>> 
          return (T) ExploreRepositoryModule_BindSubtitlesDtoToSubtitlesListMapperFactory.bindSubtitlesDtoToSubtitlesListMapper(singletonCImpl.subtitlesDtoToSubtitlesMapper());

          case 47: // iq.almanasa.android.data.explore.remote.mapper.LanguageDtoToLanguageMapper 
          return (T) new LanguageDtoToLanguageMapper();

          case 48: // iq.almanasa.android.data.collections.remote.mapper.DurationDtoToDurationMapper 
          // Lives in the collections package, yet also serves the explore and movie details
          // mappers.
          return (T) new DurationDtoToDurationMapper();

          case 49: // iq.almanasa.android.data.explore.remote.mapper.EpomAdsDtoToEpomAdsMapper 
          return (T) new EpomAdsDtoToEpomAdsMapper();

          case 50: // com.google.android.exoplayer2.trackselection.DefaultTrackSelector 
          // A new DefaultTrackSelector on each call, each built with the cached Context.
          return (T) ExoPlayerModule_ProvideTrackSelectorFactory.provideTrackSelector(singletonCImpl.provideContextProvider.get());

          case 51: // com.google.android.exoplayer2.LoadControl 
          return (T) ExoPlayerModule_ProvideLoadControlFactory.provideLoadControl();

          case 52: // com.google.android.exoplayer2.audio.AudioAttributes 
          return (T) ExoPlayerModule_ProvideAudioAttributesFactory.provideAudioAttributes();

          case 53: // com.google.android.exoplayer2.DefaultRenderersFactory 
          return (T) ExoPlayerModule_ProvideDefaultRenderersFactoryFactory.provideDefaultRenderersFactory(singletonCImpl.provideContextProvider.get());

          case 54: // iq.almanasa.android.domain.use_cases.PlayerUseCases 
          return (T) new PlayerUseCases(singletonCImpl.channelsRepositoryProvider.get());

          case 55: // iq.almanasa.android.data.media.repository.DefaultMediaRepository 
          // Reads the media service through its bind field and the cached list mapper of id 57.
          return (T) new DefaultMediaRepository(singletonCImpl.bindDefaultMediaRemoteSourceProvider.get(), singletonCImpl.provideMediaDtoToCompactMediaListMapperProvider.get());

          case 56: // iq.almanasa.android.data.media.remote.service.DefaultMediaService 
          return (T) new DefaultMediaService(new DefaultResponseErrorExtractor(), singletonCImpl.provideAlmanasaApiProvider.get());

          case 57: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.media.remote.dto.MediaDto>, java.util.List<iq.almanasa.android.domain.media.model.CompactMedia>> 
          return (T) MediaRepositoryModule_ProvideMediaDtoToCompactMediaListMapperFactory.provideMediaDtoToCompactMediaListMapper(singletonCImpl.mediaDtoToCompactMediaMapper());

          case 58: // iq.almanasa.android.data.genres.remote.mapper.GenreDtoToGenreMapper 
          return (T) new GenreDtoToGenreMapper();

          case 59: // iq.almanasa.android.data.collections.repository.DefaultCollectionsRepository 
          // Reads the collections service and home mapper through their bind fields, plus the
          // shared coroutine context.
          return (T) new DefaultCollectionsRepository(singletonCImpl.bindDefaultCollectionRemoteSourceProvider.get(), singletonCImpl.provideIOCoroutineContextProvider.get(), singletonCImpl.bindHomeCollectionsDtoToHomeCollectionsMapperProvider.get());

          case 60: // iq.almanasa.android.data.collections.remote.service.DefaultCollectionsService 
          return (T) new DefaultCollectionsService(new DefaultResponseErrorExtractor(), singletonCImpl.provideAlmanasaApiProvider.get());

          case 61: // iq.almanasa.android.data.collections.remote.mapper.HomeCollectionsDtoToHomeCollectionsMapper 
          // Delegates to the compact (62) and expanded (63) collection mappers.
          return (T) new HomeCollectionsDtoToHomeCollectionsMapper(singletonCImpl.bindCollectionDtoToCompactCollectionMapperProvider.get(), singletonCImpl.bindCollectionDtoToExpandedCollectionMapperProvider.get());

          case 62: // iq.almanasa.android.data.collections.remote.mapper.CollectionDtoToCompactCollectionMapper 
          return (T) new CollectionDtoToCompactCollectionMapper(singletonCImpl.bindDurationDtoToDurationMapperProvider.get());

          case 63: // iq.almanasa.android.data.collections.remote.mapper.CollectionDtoToExpandedCollectionMapper 
          // Expanded collections reuse the media list mapper of id 57.
          return (T) new CollectionDtoToExpandedCollectionMapper(singletonCImpl.provideMediaDtoToCompactMediaListMapperProvider.get());

          case 64: // iq.almanasa.android.data.moviedatails.repository.DefaultMovieDetailsRepository 
          return (T) new DefaultMovieDetailsRepository(singletonCImpl.bindMovieDetailsServiceProvider.get(), singletonCImpl.provideIOCoroutineContextProvider.get(), singletonCImpl.bindMovieDetailsDtoToMovieDetailsMapperProvider.get());

          case 65: // iq.almanasa.android.data.moviedatails.remote.service.DefaultMovieDetailsService 
          return (T) new DefaultMovieDetailsService(new DefaultResponseErrorExtractor(), singletonCImpl.provideAlmanasaApiProvider.get());

          case 66: // iq.almanasa.android.data.moviedatails.remote.mapper.MovieDetailsDtoToMovieDetailsMapper 
          // Five list mappers, ids 67 to 71, plus the shared duration mapper of id 48.
          return (T) new MovieDetailsDtoToMovieDetailsMapper(singletonCImpl.bindProductionsPreviewDtoToProductionsPreviewListMapperProvider.get(), singletonCImpl.bindCrewDtoToCrewListMapperProvider.get(), singletonCImpl.bindCastDtoToCastListMapperProvider.get(), singletonCImpl.bindSeasonInfoDtoToSeasonInfoListMapperProvider.get(), singletonCImpl.bindGenreDtoToGenreListMapperProvider.get(), singletonCImpl.bindDurationDtoToDurationMapperProvider.get());

          case 67: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto>, java.util.List<iq.almanasa.android.domain.moviedatails.model.ProductionsPreview>> 
          return (T) MovieDetailsRepositoryModule_BindProductionsPreviewDtoToProductionsPreviewListMapperFactory.bindProductionsPreviewDtoToProductionsPreviewListMapper(new ProductionsPreviewDtoToProductionsPreviewMapper());

          case 68: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.moviedatails.remote.dto.CrewDto>, java.util.List<iq.almanasa.android.domain.moviedatails.model.Crew>> 
          return (T) MovieDetailsRepositoryModule_BindCrewDtoToCrewListMapperFactory.bindCrewDtoToCrewListMapper(new CrewDtoToCrewMapper());

          case 69: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.moviedatails.remote.dto.CastDto>, java.util.List<iq.almanasa.android.domain.moviedatails.model.Cast>> 
          return (T) MovieDetailsRepositoryModule_BindCastDtoToCastListMapperFactory.bindCastDtoToCastListMapper(new CastDtoToCastMapper());

          case 70: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto>, java.util.List<iq.almanasa.android.domain.moviedatails.model.SeasonInfo>> 
          return (T) MovieDetailsRepositoryModule_BindSeasonInfoDtoToSeasonInfoListMapperFactory.bindSeasonInfoDtoToSeasonInfoListMapper(new SeasonInfoDtoToSeasonInfoMapper());

          case 71: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.moviedatails.remote.dto.GenreDto>, java.util.List<iq.almanasa.android.domain.moviedatails.model.Genre>> 
          // The fully qualified name selects the movie-details GenreDtoToGenreMapper, not the
          // genres-package class imported for id 58.
          return (T) MovieDetailsRepositoryModule_BindGenreDtoToGenreListMapperFactory.bindGenreDtoToGenreListMapper(new iq.almanasa.android.data.moviedatails.remote.mapper.GenreDtoToGenreMapper());

          case 72: // iq.almanasa.android.ui.player.view_model.mappers.MediaMetaDataToPlayerTitleMapper 
          return (T) new MediaMetaDataToPlayerTitleMapper();

          case 73: // iq.almanasa.android.ui.player.view_model.mappers.PlayerToVideoProgressMapper 
          return (T) new PlayerToVideoProgressMapper();

          case 74: // iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapper 
          return (T) new PlayerToPlayStateMapper();

          case 75: // iq.almanasa.android.ui.player.view_model.mappers.PlayerToLoadStateMapper 
          return (T) new PlayerToLoadStateMapper();

          case 76: // iq.almanasa.android.domain.use_cases.ScheduleUseCases 
          return (T) new ScheduleUseCases(singletonCImpl.almanasaRepositoryProvider.get());

          case 77: // iq.almanasa.android.data.repository.AlmanasaRepository 
          return (T) new AlmanasaRepository(singletonCImpl.provideAlmanasaTvApiProvider.get(), singletonCImpl.mapperProvider.get());

          case 78: // iq.almanasa.android.data.seriesdetails.repository.DefaultEpisodeRepository 
          // Reuses the productions preview list mapper of the movie details graph, id 67.
          return (T) new DefaultEpisodeRepository(singletonCImpl.bindDefaultEpisodeServiceProvider.get(), singletonCImpl.provideIOCoroutineContextProvider.get(), singletonCImpl.bindProductionsPreviewDtoToProductionsPreviewListMapperProvider.get());

          case 79: // iq.almanasa.android.data.seriesdetails.remote.service.DefaultEpisodeService 
          return (T) new DefaultEpisodeService(new DefaultResponseErrorExtractor(), singletonCImpl.provideAlmanasaApiProvider.get());

          case 80: // iq.almanasa.android.data.tv.repository.DefaultTVRepository 
          // Besides the list mapper of id 86, the repository receives its own new
          // ChannelDtoToChannelMapper, so the TV graph holds two separate channel element mappers.
          return (T) new DefaultTVRepository(singletonCImpl.bindDefaultStreamServiceProvider.get(), singletonCImpl.provideTVFavouriteChannelsDaoProvider.get(), singletonCImpl.provideIOCoroutineContextProvider.get(), singletonCImpl.provideSliderDtoToSliderListMapperProvider.get(), singletonCImpl.provideCategoryDtoToCategoryListMapperProvider.get(), singletonCImpl.provideChannelDtoToChannelListMapperProvider.get(), new ChannelDtoToChannelMapper(), singletonCImpl.provideAlmanasaTvApiProvider.get());

          case 81: // iq.almanasa.android.data.tv.remote.service.DefaultTVService 
          return (T) new DefaultTVService(new DefaultResponseErrorExtractor(), singletonCImpl.provideAlmanasaTvApiProvider.get());

          case 82: // iq.almanasa.android.data.tv.local.db.TVFavouriteChannelsDao 
          return (T) DbModule_ProvideTVFavouriteChannelsDaoFactory.provideTVFavouriteChannelsDao(singletonCImpl.provideTVDBProvider.get());

          case 83: // iq.almanasa.android.data.tv.local.db.TVDB 
          // The TV database, cached through id 83, backs the favourites DAO.
          return (T) DbModule_ProvideTVDBFactory.provideTVDB(singletonCImpl.provideContextProvider.get());

          case 84: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.tv.remote.dto.TVSliderDto>, java.util.List<iq.almanasa.android.domain.tv.model.TVSlider>> 
          return (T) TVRepositoryModule_ProvideSliderDtoToSliderListMapperFactory.provideSliderDtoToSliderListMapper(new SliderDtoToSliderMapper());

          case 85: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.tv.remote.dto.TVCategoriesDto>, java.util.List<iq.almanasa.android.domain.tv.model.TVCategory>> 
          return (T) TVRepositoryModule_ProvideCategoryDtoToCategoryListMapperFactory.provideCategoryDtoToCategoryListMapper(new CategoriesDtoToCategoriesMapper());

          case 86: // iq.almanasa.android.domain.mapper.BaseMapper<java.util.List<iq.almanasa.android.data.tv.remote.dto.TVChannelsDto>, java.util.List<iq.almanasa.android.domain.tv.model.TVChannels>> 
          // Same element mapper class as the extra one passed in case 80, but a separate instance.
          return (T) TVRepositoryModule_ProvideChannelDtoToChannelListMapperFactory.provideChannelDtoToChannelListMapper(new ChannelDtoToChannelMapper());

          // Reached only by an id missing from this switch; every id assigned in the two
          // initialize passes lies between 0 and 86 and has a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
