package iq.almanasa.android.ui.settings

import android.app.Activity
import androidx.compose.runtime.MutableState
import iq.almanasa.android.BuildConfig
import iq.almanasa.android.utils.constants.baseUrl

internal class OpenAccountSettingsAction(
    private val activity: Activity?,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (activity != null) openCustomTabs(activity, baseUrl(BuildConfig.PaymentUrl))
        // Set after openCustomTabs returns; with no activity nothing is opened, and the flag is still set.
        state.value = true
    }
}
