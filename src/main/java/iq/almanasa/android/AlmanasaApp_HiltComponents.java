/*
 * Lays out the app's whole Dagger component tree as nested abstract classes, with SingletonC as
 * the root; each builder module below attaches one subcomponent to its parent by naming it in
 * subcomponents. The chain runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * A binding is visible in the component whose module list holds it and in every component below
 * it, so where a module is listed decides who can inject what. The injector interfaces a component
 * implements decide which Android classes that component fills.
 */
package iq.almanasa.android;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import iq.almanasa.android.di.modules.AuthModule;
import iq.almanasa.android.di.modules.CommonModule;
import iq.almanasa.android.di.modules.DataStoreModule;
import iq.almanasa.android.di.modules.DbModule;
import iq.almanasa.android.di.modules.ErrorModule;
import iq.almanasa.android.di.modules.ExoPlayerModule;
import iq.almanasa.android.di.modules.MappersModule;
import iq.almanasa.android.di.modules.NetworkModule;
import iq.almanasa.android.di.modules.PlayerMappersModule;
import iq.almanasa.android.di.modules.SingletonUseCasesModule;
import iq.almanasa.android.di.modules.UseCasesModule;
import iq.almanasa.android.di.modules.repository.CollectionsRepositoryModule;
import iq.almanasa.android.di.modules.repository.EpisodesRepositoryInterface;
import iq.almanasa.android.di.modules.repository.EpisodesRepositoryModule;
import iq.almanasa.android.di.modules.repository.EpomRepositoryModule;
import iq.almanasa.android.di.modules.repository.ExploreRepositoryInterface;
import iq.almanasa.android.di.modules.repository.ExploreRepositoryModule;
import iq.almanasa.android.di.modules.repository.GenresRepositoryInterface;
import iq.almanasa.android.di.modules.repository.GenresRepositoryModule;
import iq.almanasa.android.di.modules.repository.MediaRepositoryInterface;
import iq.almanasa.android.di.modules.repository.MediaRepositoryModule;
import iq.almanasa.android.di.modules.repository.MovieDetailsInterface;
import iq.almanasa.android.di.modules.repository.MovieDetailsRepositoryModule;
import iq.almanasa.android.di.modules.repository.SettingsRepositoryModule;
import iq.almanasa.android.di.modules.repository.TVRepositoryModule;
import iq.almanasa.android.di.modules.repository.TvInterface;
import iq.almanasa.android.fcm.FcmService_GeneratedInjector;
import iq.almanasa.android.ui.auth.AuthActivity_GeneratedInjector;
import iq.almanasa.android.ui.auth.AuthenticatedViewModel_HiltModules;
import iq.almanasa.android.ui.collection.CollectionViewModel_HiltModules;
import iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel_HiltModules;
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel_HiltModules;
import iq.almanasa.android.ui.explore.ExploreViewModel_HiltModules;
import iq.almanasa.android.ui.homepage.HomePageViewModel_HiltModules;
import iq.almanasa.android.ui.main.MainActivity_GeneratedInjector;
import iq.almanasa.android.ui.main.MainViewModel_HiltModules;
import iq.almanasa.android.ui.music.album.MusicAlbumDetailViewModel_HiltModules;
import iq.almanasa.android.ui.music.genre.GenreDetailViewModel_HiltModules;
import iq.almanasa.android.ui.music.genre.MusicGenresViewModel_HiltModules;
import iq.almanasa.android.ui.music.home.MusicHomeViewModel_HiltModules;
import iq.almanasa.android.ui.music.playlist.PlaylistDetailViewModel_HiltModules;
import iq.almanasa.android.ui.old_player.AlmanasaPlayerViewModel_HiltModules;
import iq.almanasa.android.ui.player.PlayerActivity_GeneratedInjector;
import iq.almanasa.android.ui.player.VodPlayerActivity_GeneratedInjector;
import iq.almanasa.android.ui.player.view_model.PlayerPageViewModel_HiltModules;
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel_HiltModules;
import iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel_HiltModules;
import iq.almanasa.android.ui.qrcode_auth.QRCodeActivity_GeneratedInjector;
import iq.almanasa.android.ui.schedule.ScheduleViewModel_HiltModules;
import iq.almanasa.android.ui.settings.SettingsViewModel_HiltModules;
import iq.almanasa.android.ui.tv.TVPageViewModel_HiltModules;
import iq.almanasa.android.ui.tv.ads.AdsViewModel_HiltModules;
import iq.almanasa.android.utils.casting.RemoteControlActivity_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types and holds no state.
 */
public final class AlmanasaApp_HiltComponents {
  /**
   * Private, so no instance of the holder can be made.
   */
  private AlmanasaApp_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * This Builder is what ViewWithFragmentCBuilderModule binds to the generic
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment subcomponent under ActivityC. Its only module wires in the ViewWithFragmentC
   * builder, and the ViewWithFragmentComponentBuilderEntryPoint lets ViewComponentManager fetch
   * that builder; the FragmentEntryPoint gives fragments their default view model factory hooks.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC lists.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View subcomponent directly under ActivityC, for views not tied to a fragment; with no modules
   * it only inherits activity-level and higher bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached as ViewComponentBuilder through ViewCBuilderModule in ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component that lives across activity configuration changes. Every view model's KeyModule sits
   * here, each paired with the same view model's BindsModule in ViewModelC; HiltViewModelFactory
   * uses the keys to tell which view models it must build, so the two lists must name the same
   * view models. ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC
   * its children, and the lifecycle module and entry point expose its retained lifecycle.
   */
  @Subcomponent(
      modules = {
          AdsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          AlmanasaPlayerViewModel_HiltModules.KeyModule.class,
          AuthenticatedViewModel_HiltModules.KeyModule.class,
          CollectionViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          GenreDetailViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomePageViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MovieDetailViewModel_HiltModules.KeyModule.class,
          MusicAlbumDetailViewModel_HiltModules.KeyModule.class,
          MusicGenresViewModel_HiltModules.KeyModule.class,
          MusicHomeViewModel_HiltModules.KeyModule.class,
          PlayerPageViewModel_HiltModules.KeyModule.class,
          PlaylistDetailViewModel_HiltModules.KeyModule.class,
          ScheduleViewModel_HiltModules.KeyModule.class,
          SeriesDetailsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          TVPageViewModel_HiltModules.KeyModule.class,
          TvPlayerPageViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class,
          VodPlayerPageViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity subcomponent. Because it implements the six activity injector interfaces, it is
   * the graph that fills AuthActivity, MainActivity, PlayerActivity, VodPlayerActivity,
   * QRCodeActivity and RemoteControlActivity. Its builder modules make FragmentC and ViewC its
   * children, and the two builder entry points let the fragment and view managers get those
   * builders from it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent, AuthActivity_GeneratedInjector, MainActivity_GeneratedInjector, PlayerActivity_GeneratedInjector, VodPlayerActivity_GeneratedInjector, QRCodeActivity_GeneratedInjector, RemoteControlActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC lists.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One subcomponent per view model, a sibling of ActivityC under ActivityRetainedC. It holds each
   * view model's BindsModule, and its ViewModelFactoriesEntryPoint hands those bindings to
   * HiltViewModelFactory. UseCasesModule is listed only here, so its bindings reach view models
   * but not ActivityC, ServiceC or the app object; anything those need must come from SingletonC's
   * modules.
   */
  @Subcomponent(
      modules = {
          AdsViewModel_HiltModules.BindsModule.class,
          AlmanasaPlayerViewModel_HiltModules.BindsModule.class,
          AuthenticatedViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          GenreDetailViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomePageViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MovieDetailViewModel_HiltModules.BindsModule.class,
          MusicAlbumDetailViewModel_HiltModules.BindsModule.class,
          MusicGenresViewModel_HiltModules.BindsModule.class,
          MusicHomeViewModel_HiltModules.BindsModule.class,
          PlayerPageViewModel_HiltModules.BindsModule.class,
          PlaylistDetailViewModel_HiltModules.BindsModule.class,
          ScheduleViewModel_HiltModules.BindsModule.class,
          SeriesDetailsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          TVPageViewModel_HiltModules.BindsModule.class,
          TvPlayerPageViewModel_HiltModules.BindsModule.class,
          UseCasesModule.class,
          VodPlayerPageViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          CollectionsRepositoryModule.class,
          CommonModule.class,
          DataStoreModule.class,
          DbModule.class,
          EpisodesRepositoryInterface.class,
          EpisodesRepositoryModule.class,
          EpomRepositoryModule.class,
          ErrorModule.class,
          ExoPlayerModule.class,
          ExploreRepositoryInterface.class,
          ExploreRepositoryModule.class,
          GenresRepositoryInterface.class,
          GenresRepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MappersModule.class,
          MediaRepositoryInterface.class,
          MediaRepositoryModule.class,
          MovieDetailsInterface.class,
          MovieDetailsRepositoryModule.class,
          NetworkModule.class,
          PlayerMappersModule.class,
          SettingsRepositoryModule.class,
          SingletonUseCasesModule.class,
          TVRepositoryModule.class,
          TvInterface.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, AlmanasaApp_GeneratedInjector {
  }

  /**
   * Per-service subcomponent under SingletonC. Because it implements FcmService_GeneratedInjector,
   * it is the graph that fills FcmService, and since it lists no modules it offers only singleton
   * bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FcmService_GeneratedInjector {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule in SingletonC.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Callers that ask for the generic ViewWithFragmentComponentBuilder receive this
     * subcomponent's Builder, exposed through FragmentC's builder entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Included by ActivityC, so each fragment component is built from an activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder for the fragment component manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Included by ActivityC, which makes ViewC its child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder, which is read through ActivityC's view builder
     * entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC rather than ActivityC, so view model graphs see retained and
   * singleton bindings but no activity-scoped ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder, which is used when a view model is
     * constructed.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, so each activity component is built under the retained
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, exposed by ActivityRetainedC's activity
     * builder entry point.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included by SingletonC, which makes ActivityRetainedC its child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, exposed through
     * SingletonC's retained builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by SingletonC, which makes ServiceC its child.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder, exposed through SingletonC's service
     * builder entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
