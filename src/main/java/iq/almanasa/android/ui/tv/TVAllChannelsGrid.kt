package iq.almanasa.android.ui.tv

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun TVAllChannelsGrid(
    modifier: Modifier = Modifier,
    viewModel: TVPageViewModel,
    navController: NavController,
) {
    val context = LocalContext.current
    val playerViewModel: TvPlayerPageViewModel = hiltViewModel()
    val settingsPageViewModel: SettingsViewModel = hiltViewModel()
    val padding = 24.dp

    val configuration = LocalConfiguration.current
    // Widths of 841 dp and up use the ipad column count. Exactly 840 dp still uses the mobile
    // count.
    val columns = if (configuration.screenWidthDp > 840) {
        R.integer.channel_cards_grid_columns_ipad.asIntResource()
    } else {
        R.integer.channel_cards_grid_columns_mobile.asIntResource()
    }

    val categories by viewModel.categoryList.collectAsStateWithLifecycle()

    val selectedCategory by remember { viewModel.selectedCategory }
    // The pager is rebuilt only when the selected category id changes. A null selection keys as
    // "", so it shares a cache slot with an empty id.
    val channels = remember(selectedCategory?.id ?: "") {
        viewModel.getChannelsWithPaging(
            // The "all" category loads channels without a category filter
            if (selectedCategory?.id == "all")
                null else
                selectedCategory?.id
        )
    }.collectAsLazyPagingItems()

    val tvAllChannel by viewModel.tvAllChannel.collectAsStateWithLifecycle()

    val isEnglish = LocalAlmanasaLanguage.current.isEnglish()

    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    var showRedeemCodeDialog by remember { mutableStateOf(false) }
    var showRedeemCodeSuccessDialog by remember { mutableStateOf(false) }
    var redeemCode by remember { mutableStateOf("") }

    // Each call starts its own coroutine in the remembered scope, so the caller never waits.
    // showSnackbar suspends until the snackbar is dismissed, and calling it directly from an event
    // collector would pause that collection.
    fun CoroutineScope.launchSnackBar(snackBarHostState: SnackbarHostState, message: String) {
        launch {
            snackBarHostState.showSnackbar(message)
        }
    }

    // Keyed on Unit, this collects voucher events for the composable's lifetime. A successful
    // redeem closes the input dialog, clears the typed code and opens the success dialog in one
    // step.
    LaunchedEffect(Unit) {
        settingsPageViewModel.vouchers.collect {
            handleVoucherEvent(
                context = context,
                event = it,
                onVoucherRedeemed = {
                    showRedeemCodeDialog = false
                    redeemCode = ""
                    showRedeemCodeSuccessDialog = true
                },
                onVoucherError = { },
                onLoad = { }
            )
        }
    }

    // Keyed on Unit, so this runs once while the composable stays in composition. isEnglish and
    // tvAllChannel are read from the first composition's values, because the effect is never
    // restarted.
    LaunchedEffect(Unit) {
        playerViewModel.eventsFlow.collect {
            handlePlayerEvent(
                event = it,
                isEnglish = isEnglish,
                tvAllChannel = tvAllChannel,
                context = context,
                showSnackBar = { message -> scope.launchSnackBar(snackBarHostState, message) },
                showRedeemCodeDialog = { showRedeemCodeDialog = true }
            )
        }
    }

    StatefulPage(
        dataState = categories,
        onTryAgain = viewModel::refresh,
        onRefresh = viewModel::refresh,
        isRefreshing = categories is Wrap.Loading && categories.data != null,
    ) {
        val collapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()

        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize(),
            state = collapsingToolbarScaffoldState,
            scrollStrategy = ScrollStrategy.EnterAlways,
            toolbar = {
                ToolbarContent(
                    navController = navController
                )
            },
            body = {
                ChannelsGridBody(
                    categories = categories,
                    modifier = modifier,
                    columns = columns,
                    padding = padding,
                    viewModel = viewModel,
                    channels = channels,
                    playerViewModel = playerViewModel,
                    tvAllChannel = tvAllChannel,
                    context = context
                )
            }
        )
    }
    // Redeem Code Dialog
    if (showRedeemCodeDialog) {
        Dialog(
            onDismissRequest = {
                showRedeemCodeDialog = false
            }
        ) {
            // redeemVoucher gives nothing back here. Its outcome arrives later through the
            // vouchers flow collected above.
            RedeemCodeDialog(
                text = redeemCode,
                onDismiss = { showRedeemCodeDialog = false },
                redeemCode = {
                    settingsPageViewModel.redeemVoucher(it)
                },
                onValueChange = { redeemCode = it }
            )
        }
    }

    val subscription by settingsPageViewModel.subscriptionState.collectAsStateWithLifecycle()

    // This is rebuilt on each composition, so the snackbar text carries the subscription name
    // current when the dialog is dismissed.
    val subscriptionHasBeenActivated =
        context.getString(R.string.subscription_has_been_activated, subscription.name)

    // Redeem Code Successful Dialog
    if (showRedeemCodeSuccessDialog) {
        // Both dismiss paths show the activation snackbar and close the dialog, so the message
        // appears however the user leaves.
        Dialog(
            onDismissRequest = {
                scope.launchSnackBar(snackBarHostState, subscriptionHasBeenActivated)
                showRedeemCodeSuccessDialog = false
            }
        ) {
            RedeemCodeSuccessDialog(
                subscriptionName = subscription.name,
                onDismiss = {
                    scope.launchSnackBar(snackBarHostState, subscriptionHasBeenActivated)
                    showRedeemCodeSuccessDialog = false
                }
            )
        }
    }

    // Emitted after the page so the snackbar draws above it, pinned to the bottom centre.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        SnackbarHost(
            hostState = snackBarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
