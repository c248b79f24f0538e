package iq.almanasa.android.ui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import iq.almanasa.android.ui.auth.AuthenticatedViewModel
import iq.almanasa.android.ui.auth.PreLoginPage
import iq.almanasa.android.ui.bottomnavigation.AlmanasaBottomNavigation
import iq.almanasa.android.ui.bottomnavigation.AlmanasaBottomTab
import iq.almanasa.android.ui.bottomnavigation.DummyBottomNavigationPage
import iq.almanasa.android.ui.qrcode_auth.TVManuallyCodePage
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.NavRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The main activity's content: the theme in the language the app runs in (its locale, which the
 * app-language setting sets), the frame with the bottom tabs, and one NavHost for the routes of
 * utils/NavRoute. A route is bound here when its screen is in the build; until then a tab shows
 * its placeholder page. While the `logged_in` flag is false the app starts signed out, at
 * pre-login without the tabs; once the sign-in sets it, at the VOD tab.
 */
@Composable
fun ContentHost(controller: MainActivity) {
    val language = if (LocalConfiguration.current.locales[0].language == AppLanguage.English.language)
        AppLanguage.English else AppLanguage.Arabic
    AlmanasaTheme(darkThemeEnabled = DarkThemeEnabled(true), language = language) {
        val navController = rememberNavController().also { controller.navController = it }
        val authenticatedViewModel: AuthenticatedViewModel = hiltViewModel()
        val loggedInFlow = remember { controller.dataStorePreferenceStorage.isLoggedIn() }
        // The first read decides the start, so it is made before the first frame.
        val loggedIn by loggedInFlow.collectAsState(initial = remember { runBlocking { loggedInFlow.first() } })
        Scaffold(
            scaffoldState = LocalScaffoldState.current,
            snackbarHost = ComposableSingletonsAppKt.snackbarHost,
            bottomBar = { if (loggedIn) AlmanasaBottomNavigation(navController = navController, onNavigate = {}) },
            backgroundColor = AlmanasaTheme.colors.general.background,
            contentColor = AlmanasaTheme.colors.text.primary,
        ) { padding ->
            NavHost(
                navController = navController,
                startDestination = if (loggedIn) AlmanasaBottomTab.VOD.route.name else NavRoute.PreLogin.name,
                modifier = Modifier.padding(padding)
            ) {
                listOf(AlmanasaBottomTab.VOD, AlmanasaBottomTab.TV, AlmanasaBottomTab.Explore, AlmanasaBottomTab.Settings)
                    .forEach { tab -> composable(tab.route.name) { DummyBottomNavigationPage(tab) } }
                // sign-in and TV linking
                composable(NavRoute.PreLogin.name) { PreLoginPage(authenticatedViewModel) }
                composable(NavRoute.TVManuallyCodeLink.name) { TVManuallyCodePage(onBackPressed = { navController.popBackStack() }) }
            }
        }
    }
}
