/*
 * Hosts the player settings pages in an animated navigation graph that opens on the main page. The
 * main page shows the current selection, and its buttons open the subtitle, quality or audio page.
 * Each of those pages lists one set of options from the shared settingsState. A tap passes the
 * chosen option to eventsHandler and then pops back to the main page. Each page receives only its
 * own State, derived from settingsState.
 */
package iq.almanasa.android.ui.player.ui.settings

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import iq.almanasa.android.ui.player.model.settings.PlayerSettingsState
import iq.almanasa.android.ui.player.ui.settings.pages.PlayerAudioOptionSettings
import iq.almanasa.android.ui.player.ui.settings.pages.PlayerQualitySettings
import iq.almanasa.android.ui.player.ui.settings.pages.PlayerSettings
import iq.almanasa.android.ui.player.ui.settings.pages.PlayerSubtitlesSettings
import iq.almanasa.android.ui.player.view_model.handlers.PlayerSettingsEventsHandler
import iq.almanasa.android.utils.rememberDerivedStateOf

/**
 * The opt-in is needed because Accompanist's AnimatedNavHost and its composable builder are marked
 * with the experimental animation API.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PlayerSettingsNavHost(
    navController: NavHostController,
    settingsState: State<PlayerSettingsState>,
    eventsHandler: PlayerSettingsEventsHandler
) {
    // Main is the start destination and the only page that navigates onward, so every popBackStack
    // below lands back on it.
    AnimatedNavHost(navController, PlayerSettingsNavRoute.Main.routeName) {
        composable(PlayerSettingsNavRoute.Main.routeName) {
            // Only the selection is exposed here, so this page sees the current choices but not
            // the option lists.
            val selection = rememberDerivedStateOf(settingsState) {
                settingsState.value.selection
            }
            PlayerSettings(
                selectionState = selection,
                onSubtitlePressed = {
                    navController.navigate(PlayerSettingsNavRoute.Subtitle.routeName)
                },
                onQualityPressed = {
                    navController.navigate(PlayerSettingsNavRoute.Quality.routeName)
                },
                onAudioOptionPressed = {
                    navController.navigate(PlayerSettingsNavRoute.AudioOption.routeName)
                }
            )
        }

        composable(PlayerSettingsNavRoute.Subtitle.routeName) {
            val subtitles = rememberDerivedStateOf(settingsState) {
                settingsState.value.options.subtitles
            }
            // The handler is called before popping, so the new subtitle is recorded first and the
            // user is then returned to the main page.
            PlayerSubtitlesSettings(
                subtitlesState = subtitles,
                onSubtitleClicked = { selectedSubtitle ->
                    eventsHandler.onSelectedSubtitleChanged(selectedSubtitle)
                    navController.popBackStack()
                }
            )
        }

        composable(PlayerSettingsNavRoute.Quality.routeName) {
            val qualities = rememberDerivedStateOf(settingsState) {
                settingsState.value.options.qualities
            }
            // The chosen quality is passed to onSelectedQualityChanged.
            PlayerQualitySettings(
                qualitiesState = qualities,
                onQualityClicked = { selectedQuality ->
                    eventsHandler.onSelectedQualityChanged(selectedQuality)
                    navController.popBackStack()
                }
            )
        }

        composable(PlayerSettingsNavRoute.AudioOption.routeName) {
            val audios = rememberDerivedStateOf(settingsState) {
                settingsState.value.options.audios
            }
            // Same report-then-pop flow as the subtitle and quality pages, with the derived audio
            // list passed as the first argument.
            PlayerAudioOptionSettings(audios, onAudioOptionClicked = { selectedAudioOption ->
                eventsHandler.onSelectedAudioOptionChanged(selectedAudioOption)
                navController.popBackStack()
            })
        }
    }
}
