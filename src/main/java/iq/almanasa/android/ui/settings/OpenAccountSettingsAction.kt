package iq.almanasa.android.ui.settings

import android.app.Activity
import androidx.compose.runtime.MutableState

private class OpenAccountSettingsAction(
    private val activity: Activity?,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openCustomTabs(activity, "https://tv.streaming.example/settings?type=account")
        // Set after openCustomTabs returns; activity may be null and passes through unchanged.
        state.value = true
    }
}
