/*
 * Builds the generated singleton component by hand on a plain Application and walks it down to the
 * view model factory map. It goes through the retained, activity and view model components in the
 * same order Hilt's managers use. It then checks that every listed view model is registered and
 * builds with the right type. Finally it checks that a fresh HomePageViewModel loads its lists
 * from the stub server. A collectionId goes into the shared saved state so that a view model
 * reading that key finds a value.
 */
package iq.almanasa.android.di

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.ui.auth.AuthenticatedViewModel
import iq.almanasa.android.ui.auth.PersistentTokenStorage
import iq.almanasa.android.ui.collection.CollectionViewModel
import iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.explore.ExploreViewModel
import iq.almanasa.android.ui.main.MainViewModel
import iq.almanasa.android.ui.music.album.MusicAlbumDetailViewModel
import iq.almanasa.android.ui.music.genre.GenreDetailViewModel
import iq.almanasa.android.ui.music.genre.MusicGenresViewModel
import iq.almanasa.android.ui.music.home.MusicHomeViewModel
import iq.almanasa.android.ui.music.playlist.PlaylistDetailViewModel
import iq.almanasa.android.ui.old_player.AlmanasaPlayerViewModel
import iq.almanasa.android.ui.player.view_model.PlayerPageViewModel
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel
import iq.almanasa.android.ui.schedule.ScheduleViewModel
import iq.almanasa.android.ui.settings.SettingsViewModel
import iq.almanasa.android.ui.tv.TVPageViewModel
import iq.almanasa.android.ui.tv.ads.AdsViewModel
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import iq.almanasa.android.AlmanasaApp_HiltComponents
import iq.almanasa.android.DaggerAlmanasaApp_HiltComponents_SingletonC
import iq.almanasa.android.ui.homepage.HomePageViewModel
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Builds the checked-in component as Hilt_AlmanasaApp does and walks it down to the view models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HiltGraphTest : StubServerTest() {
    // The application makes the token storage at start, before any request.
    private val context = ApplicationProvider.getApplicationContext<Application>().also { PersistentTokenStorage(it) }

    /**
     * The application context module is the only module passed in; the rest of the graph comes
     * from the generated component.
     */
    private val component = DaggerAlmanasaApp_HiltComponents_SingletonC.builder()
        .applicationContextModule(ApplicationContextModule(context))
        .build()

    @Test
    fun everyMappedViewModelIsBuiltAndTheHomePageLoads() {
        // A holder with null gives the retained component no saved state from an activity.
        val retained = component.retainedComponentBuilder()
            .savedStateHandleHolder(SavedStateHandleHolder(null)).build()
        // The entry point cast exposes the activity component builder; an unstarted Robolectric
        // activity is enough to bind, and the result is cast to ActivityC to reach its view model
        // keys and builder.
        val activity = (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint)
            .activityComponentBuilder().activity(Robolectric.buildActivity(Activity::class.java).get()).build()
            as AlmanasaApp_HiltComponents.ActivityC
        // One view model component serves every model here, sharing one SavedStateHandle holding
        // collectionId "c1" and a fresh retained lifecycle.
        val viewModels = (activity.viewModelComponentBuilder
            .savedStateHandle(SavedStateHandle(mapOf("collectionId" to "c1")))
            .viewModelLifecycle(RetainedLifecycleImpl()).build()
            as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap

        // The built models are kept in a store so that clearing it at the end runs each one's
        // onCleared.
        val store = ViewModelStore()
        for (type in MAPPED) {
            // Each type must appear among the activity's view model keys and must build an
            // instance of itself; the type name labels whichever fails.
            assertTrue(type.name, activity.viewModelKeys.containsKey(type))
            val viewModel = viewModels.getValue(type).get()
            assertTrue(type.name, type.isInstance(viewModel))
            store.put(type.name, viewModel)
        }

        val home = viewModels.getValue(HomePageViewModel::class.java).get() as HomePageViewModel
        // Two gets from the same provider must return different instances, so each call builds a
        // fresh model.
        assertNotSame(home, viewModels.getValue(HomePageViewModel::class.java).get())
        val deadline = System.currentTimeMillis() + 10_000
        // The loop polls until the state leaves Loading or ten seconds pass, then falls through to
        // the assertion either way.
        while (home.homeListsWrap.value is Wrap.Loading && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val loaded = home.homeListsWrap.value
        // The state itself is the failure message, so a timeout or error shows what was left.
        assertTrue("$loaded", loaded is Wrap.Success && loaded.data != null)
        store.clear()
    }

    private companion object {
        /**
         * Twenty classes, turned into Java classes because both the key set and the factory map
         * are keyed by Class.
         */
        val MAPPED = listOf(
            AdsViewModel::class, AlmanasaPlayerViewModel::class, AuthenticatedViewModel::class,
            CollectionViewModel::class, ExploreViewModel::class, GenreDetailViewModel::class,
            HomePageViewModel::class, MainViewModel::class, MovieDetailViewModel::class,
            MusicAlbumDetailViewModel::class, MusicGenresViewModel::class, MusicHomeViewModel::class,
            PlayerPageViewModel::class, PlaylistDetailViewModel::class, ScheduleViewModel::class,
            SeriesDetailsViewModel::class, SettingsViewModel::class, TVPageViewModel::class,
            TvPlayerPageViewModel::class, VodPlayerPageViewModel::class
        ).map { it.java }
    }
}
