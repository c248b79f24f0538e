/*
 * Wires the TV tab together from three view models. It collects their flows into Compose state and
 * starts three long-lived collectors, each keyed on a view model, so each restarts only when that
 * model's instance changes. The collectors receive shared mutable flags, and the dialogs below
 * read them. The page body draws through StatefulPage from the sliders state.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import iq.almanasa.android.domain.settings.model.isEnglish
import iq.almanasa.android.ui.common.stateful_page.StatefulPage
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.settings.SettingsViewModel
import iq.almanasa.android.ui.settings.subscriptions.RedeemCodeDialog
import iq.almanasa.android.ui.settings.subscriptions.RedeemCodeSuccessDialog
import iq.almanasa.android.ui.theme.LocalAlmanasaLanguage

/**
 * The TV tab (route "tv"): the page TVPageStatefulContent draws (popular slider, favourites, an
 * ad, categories and their channels, the all-channels button), loaded, refreshed and retried
 * through StatefulPage. Channel and ad clicks come back as the player view model's events; a
 * premium channel without a subscription shows the message and the redeem-code dialog, whose
 * voucher goes through SettingsViewModel.
 */
@Composable
fun TVMainPage(
    navController: NavController,
    pageModel: TVPageViewModel = hiltViewModel(),
    playerModel: TvPlayerPageViewModel = hiltViewModel(),
    settingsModel: SettingsViewModel = hiltViewModel(),
) {
    // The scope belongs to this composition, so work launched in it by the event collector is
    // cancelled when the page leaves.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    val listState = rememberLazyListState()
    // This is read on each composition, but the collector captures it when its effect starts.
    // Since that effect is keyed only on playerModel, it keeps the value it started with.
    val english = LocalAlmanasaLanguage.current.isEnglish()

    // These are passed on as State objects rather than values, so collectors and content read the
    // current data when an event arrives.
    val sliders = pageModel.tvSliders.collectAsStateWithLifecycle()
    val categories = pageModel.categoryList.collectAsStateWithLifecycle()
    val channels = pageModel.tvAllChannel.collectAsStateWithLifecycle()

    // These flags are handed to the collectors and read by the dialogs at the end, which is how
    // events open, close and fill those dialogs.
    val redeemVisible = remember { mutableStateOf(false) }
    val activated = remember { mutableStateOf(false) }
    val voucherMessage = remember { mutableStateOf("") }

    // This handles the player model's event flow, which opens ads and channels. The eventsFlow
    // collector below is a separate stream on the same model.
    LaunchedEffect(playerModel, block = TvPageEventsEffect(playerModel, context, channels))
    LaunchedEffect(playerModel) {
        playerModel.eventsFlow.collect(
            TvPlayerEventCollector(english, context, channels, scope, scaffoldState.snackbarHostState, redeemVisible, sliders)
        )
    }
    // Voucher outcomes from SettingsViewModel reach the redeem and success flags and the error
    // message here.
    LaunchedEffect(settingsModel) {
        settingsModel.vouchers.collect(VoucherEventCollector(context, redeemVisible, activated, voucherMessage))
    }

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = TVMainPageSlots.favouriteSnackbarHost
    ) { padding ->
        StatefulPage(
            state = sliders.value,
            onRetry = pageModel::refresh,
            onRefresh = pageModel::refresh,
        ) { list ->
            TVPageStatefulContent(
                padding, listState, sliders, playerModel, context, pageModel, playerModel,
                navController, scaffoldState, scope, 0, categories, pageModel.selectedCategory, channels
            )(list)
        }
    }

    // Dismissing and Cancel both clear redeemVisible through TVPageDismissAction. Typing goes to
    // TVPageClearVoucherAction with voucherMessage, and Redeem submits to settingsModel.
    if (redeemVisible.value) {
        Dialog(onDismissRequest = TVPageDismissAction(redeemVisible)) {
            RedeemCodeDialog(
                error = voucherMessage.value,
                onCancel = TVPageDismissAction(redeemVisible),
                onRedeem = TVPageVoucherSubmit(settingsModel),
                onInput = TVPageClearVoucherAction(voucherMessage)
            )
        }
    }
    // subscriptionState is collected only inside this branch, so it is observed only while the
    // success dialog is up. Its name becomes the dialog's title.
    if (activated.value) {
        val subscription = settingsModel.subscriptionState.collectAsStateWithLifecycle()
        Dialog(onDismissRequest = TVPageDismissAction(activated)) {
            RedeemCodeSuccessDialog(title = subscription.value.name, onDone = TVPageDismissAction(activated))
        }
    }
}
