/*
 * Shows the TV channels of the selected category in a paged grid under a collapsing toolbar, with
 * redeem-code dialogs and a bottom snackbar. The category list from viewModel drives StatefulPage,
 * and the selected category's id picks which paging flow feeds the grid. Loaded channel items are
 * wrapped into one derived state that goes to both the grid and the player event collector. Two
 * LaunchedEffects collect voucher and player events and receive the shared MutableState flags that
 * decide whether the redeem or success dialog is composed. Dismissing the success dialog launches
 * a snackbar in the composition's coroutine scope.
 */
package iq.almanasa.android.ui.tv

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.isEnglish
import iq.almanasa.android.ui.common.stateful_page.StatefulPage
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.settings.SettingsViewModel
import iq.almanasa.android.ui.settings.subscriptions.RedeemCodeDialog
import iq.almanasa.android.ui.settings.subscriptions.RedeemCodeSuccessDialog
import iq.almanasa.android.ui.theme.LocalAlmanasaLanguage
import iq.almanasa.android.utils.asIntResource
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Silences the lint warning about reading a StateFlow's value during composition.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun TVAllChannelsGrid(
    modifier: Modifier = Modifier,
    viewModel: TVPageViewModel,
    navController: NavController,
) {
    val context = LocalContext.current
    // hiltViewModel returns view models scoped to the nearest ViewModelStoreOwner, so they are
    // shared with other screens under the same owner.
    val playerViewModel: TvPlayerPageViewModel = hiltViewModel()
    val settingsPageViewModel: SettingsViewModel = hiltViewModel()
    val padding = 24.dp

    val configuration = LocalConfiguration.current
    // Only widths strictly above 840dp use the larger-screen column count: 900dp takes the ipad
    // resource, while exactly 840dp takes the mobile one.
    val columns = if (configuration.screenWidthDp > 840) {
        R.integer.channel_cards_grid_columns_ipad.asIntResource()
    } else {
        R.integer.channel_cards_grid_columns_mobile.asIntResource()
    }

    val categoriesState = viewModel.categoryList.collectAsStateWithLifecycle()
    val categories by categoriesState

    // The remembered object is a State read through delegation, so each recomposition sees the
    // current selection.
    val selectedCategory by remember { viewModel.selectedCategory }
    // The key is the selected id, or "" when nothing is selected, and a new paging flow is built
    // only when it changes. Both "all" and no selection pass null, so both load unfiltered
    // channels.
    val channels = remember(selectedCategory?.id ?: "") {
        viewModel.getChannelsWithPaging(
            // The "all" category loads channels without a category filter
            if (selectedCategory?.id == "all")
                null else
                selectedCategory?.id
        )
    }.collectAsLazyPagingItems()

    // The grid's own list, which a tapped channel's index belongs to, goes to the player
    val pagedChannels = rememberUpdatedState(channels)
    // Because it has no key, one derived state lives for the whole composition and follows the
    // newest channels through rememberUpdatedState. It recomputes whenever the loaded snapshot
    // changes, always as Wrap.Success holding only items already loaded.
    val tvAllChannelState = remember { derivedStateOf { Wrap.Success(pagedChannels.value.itemSnapshotList.items) } }

    val isEnglish = LocalAlmanasaLanguage.current.isEnglish()

    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    // The MutableState objects, not the delegated vars, go to the event collectors so that code
    // running in coroutines can open and close dialogs.
    val redeemCodeDialog = remember { mutableStateOf(false) }
    var showRedeemCodeDialog by redeemCodeDialog
    val redeemCodeSuccessDialog = remember { mutableStateOf(false) }
    var showRedeemCodeSuccessDialog by redeemCodeSuccessDialog
    // What the redeem dialog shows under the code: why the last voucher was refused.
    val voucherMessageState = remember { mutableStateOf("") }
    var voucherMessage by voucherMessageState

    // Each call starts its own coroutine. Material's showSnackbar suspends while another snackbar
    // is showing, so messages appear one after another.
    fun CoroutineScope.launchSnackBar(snackBarHostState: SnackbarHostState, message: String) {
        launch {
            snackBarHostState.showSnackbar(message)
        }
    }

    // Keyed on Unit, this collects voucher events for the composable's lifetime. A successful
    // redeem closes the input dialog and opens the success dialog in one step; a refused one
    // shows why in the dialog.
    LaunchedEffect(Unit) {
        settingsPageViewModel.vouchers.collect(
            VoucherEventCollector(context, redeemCodeDialog, redeemCodeSuccessDialog, voucherMessageState)
        )
    }

    // Keyed on Unit, so this runs once while the composable stays in composition. isEnglish is
    // read from the first composition's value, because the effect is never restarted.
    LaunchedEffect(Unit) {
        // The derived state object is passed rather than its value, so a read when an event
        // arrives sees the items loaded by that time.
        playerViewModel.eventsFlow.collect(
            PlayerEventCollector(isEnglish, tvAllChannelState, context, scope, snackBarHostState, redeemCodeDialog)
        )
    }

    // isRefreshing is true only for a Loading state that still carries earlier data. A first load
    // with null data does not count as refreshing.
    StatefulPage(
        state = categories,
        onRetry = viewModel::refresh,
        onRefresh = viewModel::refresh,
        isRefreshing = categories is Wrap.Loading && categories.data != null,
    ) {
        val collapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()

        // With EnterAlways, the toolbar comes back as soon as the user scrolls toward the top, not
        // only at the list's start.
        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize(),
            state = collapsingToolbarScaffoldState,
            scrollStrategy = ScrollStrategy.EnterAlways,
            toolbar = {
                TVAllChannelsGridAppBar(
                    navController = navController
                )(this)
            },
            body = channelGridScaffoldContent(
                categoriesState = categoriesState,
                modifier = modifier,
                columns = columns,
                horizontalSpace = padding,
                tvPageViewModel = viewModel,
                getAllChannels = channels,
                tvplayerState = playerViewModel,
                geCurrentIndex = tvAllChannelState,
                context = context
            )
        )
    }
    // Redeem Code Dialog
    if (showRedeemCodeDialog) {
        // Closing the dialog does not clear voucherMessage, so a refusal reason stays visible on
        // reopening until onInput runs.
        Dialog(
            onDismissRequest = {
                showRedeemCodeDialog = false
            }
        ) {
            // submitVoucher gives nothing back here. Its outcome arrives later through the
            // vouchers flow collected above.
            RedeemCodeDialog(
                error = voucherMessage,
                onCancel = { showRedeemCodeDialog = false },
                onRedeem = {
                    settingsPageViewModel.submitVoucher(it)
                },
                onInput = { voucherMessage = "" }
            )
        }
    }

    // Collected on every composition so the success title and snackbar text use the current
    // subscription name.
    val subscription by settingsPageViewModel.subscriptionState.collectAsStateWithLifecycle()

    // Formatted on every composition, so the text reflects the subscription name at the most
    // recent recomposition.
    val subscriptionHasBeenActivated =
        context.getString(R.string.subscription_has_been_activated, subscription.name)

    // Redeem Code Successful Dialog
    if (showRedeemCodeSuccessDialog) {
        // Dismissing the dialog and tapping Done both queue the same snackbar and then hide the
        // dialog.
        Dialog(
            onDismissRequest = {
                scope.launchSnackBar(snackBarHostState, subscriptionHasBeenActivated)
                showRedeemCodeSuccessDialog = false
            }
        ) {
            RedeemCodeSuccessDialog(
                title = subscription.name,
                onDone = {
                    scope.launchSnackBar(snackBarHostState, subscriptionHasBeenActivated)
                    showRedeemCodeSuccessDialog = false
                }
            )
        }
    }

    // A full-size Box lets the snackbar host sit at the bottom centre, placed after the page
    // content.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        SnackbarHost(
            hostState = snackBarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
