/*
 * Builds the settings page's lazy list. A header row always comes first, followed by either a
 * loading indicator or the full set of settings items. Page, settings and profile state are read
 * each time it is invoked, so running it as LazyColumn content lets Compose rebuild the list when
 * they change. The bottom-sheet actions share the same coroutine scope, sheet scope and sheet
 * state. The redeem and message actions act on the shared dialog flag and voucher message.
 */
package iq.almanasa.android.ui.settings

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.model.UserProfileInfo
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.CoroutineScope

internal class SettingsPageListContent(
    private val navController: NavController,
    private val pageState: State<SettingsViewModel.Destinations>,
    private val settingsState: State<FullSettings?>,
    private val viewModel: SettingsViewModel,
    private val wrapState: State<Wrap<UserProfileInfo>>,
    private val scope: CoroutineScope,
    private val sheetScope: SettingsBottomSheetContentScope,
    private val sheetState: ModalBottomSheetState,
    private val redeemVisible: MutableState<Boolean>,
    private val activity: Activity,
    private val voucherMessage: MutableState<String>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { SettingsHeader(navController) }

        // While the page destination is Loading, only the header and the indicator are shown.
        if (pageState.value is SettingsViewModel.Destinations.Loading) {
            lazyColumn.item { SettingsLoadingIndicator() }
        } else {
            // When loading is over but settings are still null, the list stops after the header
            // and shows no settings items.
            val settings = settingsState.value ?: return
            val model = viewModel
            val wrap = wrapState.value
            // Every callback factory is called again on each invocation, so the callbacks are
            // rebuilt from the same shared state each time the list content is built.
            settingsItems(
                lazyColumn = lazyColumn,
                settings = settings,
                viewModel = model,
                onLanguageChange = languageChangeAction(scope, sheetScope, sheetState),
                wrap = wrap,
                onPrintSizeChange = printSizeChangeAction(scope, sheetScope, sheetState),
                onEditClick = editAction(scope, sheetScope, sheetState),
                onTaxTypeClick = taxTypeAction(scope, sheetScope, sheetState),
                onPurchaseTaxClick = purchaseTaxAction(scope, sheetScope, sheetState),
                onSellingTaxClick = sellingTaxAction(scope, sheetScope, sheetState),
                onRedeemClick = redeemAction(redeemVisible),
                onMessage = messageAction(activity, voucherMessage),
            )
        }
    }
}
