package iq.almanasa.android.ui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.domain.settings.model.DarkThemeEnabled
import iq.almanasa.android.ui.ComposableSingletonsAppKt
import iq.almanasa.android.ui.LocalScaffoldState
import iq.almanasa.android.ui.bottomnavigation.AlmanasaBottomNavigation
import iq.almanasa.android.ui.bottomnavigation.AlmanasaBottomTab
import iq.almanasa.android.ui.bottomnavigation.DummyBottomNavigationPage
import iq.almanasa.android.ui.schedule.SchedulePage
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.tv.TVAllChannelsGrid
import iq.almanasa.android.ui.tv.TVFavouriteGrid
import iq.almanasa.android.ui.tv.TVMainPage
import iq.almanasa.android.utils.NavRoute

/**
 * The main activity's content: the theme in the language the app runs in (its locale, which the
 * app-language setting sets), the frame with the bottom tabs, and one NavHost for the routes of
 * utils/NavRoute. A route is bound here when its screen is in the build; until then a tab shows
 * its placeholder page.
 */
@Composable
fun ContentHost(controller: MainActivity) {
    val language = if (LocalConfiguration.current.locales[0].language == AppLanguage.English.language)
        AppLanguage.English else AppLanguage.Arabic
    AlmanasaTheme(darkThemeEnabled = DarkThemeEnabled(true), language = language) {
        val navController = rememberNavController().also { controller.navController = it }
        Scaffold(
            scaffoldState = LocalScaffoldState.current,
            snackbarHost = ComposableSingletonsAppKt.snackbarHost,
            bottomBar = { AlmanasaBottomNavigation(navController = navController, onNavigate = {}) },
            backgroundColor = AlmanasaTheme.colors.general.background,
            contentColor = AlmanasaTheme.colors.text.primary,
        ) { padding ->
            NavHost(
                navController = navController,
                startDestination = AlmanasaBottomTab.VOD.route.name,
                modifier = Modifier.padding(padding)
            ) {
                listOf(AlmanasaBottomTab.VOD, AlmanasaBottomTab.TV, AlmanasaBottomTab.Explore, AlmanasaBottomTab.Settings)
                    .forEach { tab -> composable(tab.route.name) { DummyBottomNavigationPage(tab) } }
                // Live TV: the TV tab, all channels, all favourites; the schedule
                composable(AlmanasaBottomTab.TV.route.name) { TVMainPage(navController) }
                composable(NavRoute.tvAllChannel) { TVAllChannelsGrid(viewModel = hiltViewModel(), navController = navController) }
                composable(NavRoute.tvAllFavouriteChannel) {
                    TVFavouriteGrid(navController = navController, onBackPressed = { navController.popBackStack() })
                }
                composable(NavRoute.schedule) { SchedulePage(navController = navController) }
            }
        }
    }
}
