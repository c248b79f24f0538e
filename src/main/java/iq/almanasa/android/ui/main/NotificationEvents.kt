package iq.almanasa.android.ui.main

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import iq.almanasa.android.fcm.FcmSender
import iq.almanasa.android.fcm.Simple
import iq.almanasa.android.fcm.Site
import iq.almanasa.android.fcm.Tv
import iq.almanasa.android.fcm.Vod
import iq.almanasa.android.ui.LocalScaffoldState
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.android.utils.openUrl
import kotlinx.coroutines.launch

/**
 * Takes the notifications that FcmSender hands on (a message received by FcmService, a
 * notification tapped into MainActivity) while the main screen shows, and sends each where its
 * type says: Simple shows its message, Site opens its URL, VOD opens that title's details, TV plays
 * that channel.
 */
@Composable
fun NotificationEvents(navController: NavHostController) {
    val context = LocalContext.current
    val snackbarHostState = LocalScaffoldState.current.snackbarHostState
    LaunchedEffect(navController) {
        FcmSender.notification.collect { event ->
            when (event) {
                // showSnackbar suspends until the snackbar goes, so it runs beside the collection.
                is Simple -> launch { snackbarHostState.showSnackbar(event.content) }
                is Site -> context.openUrl(event.url)
                is Vod -> navController.navigate(NavRoute.toMovieDetails(event.contentId))
                is Tv -> context.startActivity(Intent(context, PlayerActivity::class.java).putExtra("id", event.contentId))
            }
        }
    }
}
