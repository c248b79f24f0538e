/*
 * Builds the player settings drawer header from the navigation back stack and passes it to
 * SettingsDrawerAppBar. The current route decides whether a back button shows and what selection
 * text appears beside the title. Back pops the nav controller, and close is forwarded to the
 * caller.
 */
package iq.almanasa.android.ui.player.ui.settings.app_bar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import iq.almanasa.android.R
import iq.almanasa.android.ui.player.model.settings.PlayerSettingsSelection
import iq.almanasa.android.ui.player.ui.settings.PlayerSettingsNavRoute

@Composable
fun PlayerSettignsAppBar(
    modifier: Modifier = Modifier,
    selectionState: State<PlayerSettingsSelection>,
    navController: NavHostController,
    onClosePressed: () -> Unit
) {
    // Reading the back stack entry as state recomposes the bar on each navigation. A missing entry
    // or route becomes an empty string before fromRoute maps it.
    val currentRoute = PlayerSettingsNavRoute.fromRoute(
        navController.currentBackStackEntryAsState().value?.destination?.route.orEmpty()
    )

    val showBackButton = currentRoute != PlayerSettingsNavRoute.Main

    val selection = when (currentRoute) {
        PlayerSettingsNavRoute.Main -> ""
        PlayerSettingsNavRoute.Subtitle -> selectionState.value.subtitle
        // A resolution of 0 shows the localized auto label instead of a number. Any other value
        // shows resolutionString.
        PlayerSettingsNavRoute.Quality -> if (selectionState.value.quality.resolution != 0)
            selectionState.value.quality.resolutionString
        else
            stringResource(R.string.txt_auto)
        else -> ""
    }

    // When the back button is shown, the start padding shrinks from 24dp to 16dp.
    val startPadding = if (showBackButton) 24.dp.minus(8.dp) else 24.dp

    SettingsDrawerAppBar(
        modifier = modifier.padding(
            start = startPadding,
            top = 16.dp,
            end = 16.dp
        ),
        title = stringResource(R.string.settings),
        selection = selection,
        onCloseClicked = onClosePressed,
        onBackClicked = { navController.popBackStack() },
        isBackVisible = showBackButton
    )
}
