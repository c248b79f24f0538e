/*
 * Builds the video player's settings drawer as a Scaffold whose top bar and body share one
 * animated nav controller, so both act on one back stack. The settings are passed as a State and
 * read lazily inside the slots. On each layout pass the drawer's window offset is checked, and
 * once it has slid a full screen width away the stack is returned to the main settings route. The
 * preview renders it with the initial state and a handler that does nothing.
 */
package iq.almanasa.android.ui.player.ui.settings

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import iq.almanasa.android.domain.video.model.VideoQuality
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.player.model.settings.PlayerSettingsState
import iq.almanasa.android.ui.player.ui.settings.app_bar.PlayerSettignsAppBar
import iq.almanasa.android.ui.player.view_model.handlers.PlayerSettingsEventsHandler
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.rememberDerivedStateOf
import kotlin.math.abs

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PlayerSettingsDrawer(
    modifier: Modifier = Modifier,
    settingsState: State<PlayerSettingsState>,
    eventsHandler: PlayerSettingsEventsHandler,
) {
    val navController = rememberAnimatedNavController()

    // screenWidthDp is in dp, so multiplying by density gives pixels to compare with
    // positionInWindow; for example, 360dp at density 3 gives 1080px.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val screenWidthPixels = screenWidth * LocalDensity.current.density

    Scaffold(
        // once the drawer is fully off screen, go back to the main settings page
        modifier = modifier.onGloballyPositioned {
            // abs catches the drawer leaving by either edge: at 1080px wide, an x of -1080 or 1080
            // triggers the pop, while -500 does not. This runs on every layout pass, so the pop
            // can be requested repeatedly while the drawer stays off screen.
            if (abs(it.positionInWindow().x) >= screenWidthPixels) {
                navController.popBackStack(
                    route = PlayerSettingsNavRoute.Main.routeName,
                    inclusive = false, // drop the menu option route also
                    saveState = false // don't remember the previous states
                )
            }
        },
        topBar = {
            val selection = rememberDerivedStateOf {
                // Deriving only the selection means the top bar recomposes when that value
                // changes, not on every other settings change.
                settingsState.value.selection
            }

            PlayerSettignsAppBar(Modifier, selection, navController, eventsHandler::onCloseSettingsPressed)
        },
        content = { scaffoldPadding ->
            Column(Modifier.padding(scaffoldPadding)) {
                VerticalSpacer(height = 24.dp)

                // This is the controller the app bar was given, so back navigation there moves
                // this host.
                PlayerSettingsNavHost(navController, settingsState, eventsHandler)
            }
        }
    )
}

@Preview
@Composable
fun PreviewSettingsDrawer() {
    AlmanasaTheme {
        // rememberUpdatedState wraps the fixed initial state in the State the drawer expects.
        PlayerSettingsDrawer(
            settingsState = rememberUpdatedState(PlayerSettingsState.initial),
            eventsHandler = object : PlayerSettingsEventsHandler {
                override fun onSelectedSubtitleChanged(subtitle: String) {}
                override fun onSelectedAudioOptionChanged(audio: String) {}
                override fun onSelectedQualityChanged(quality: VideoQuality) {}
                override fun onCloseSettingsPressed() {}

            }
        )
    }
}
