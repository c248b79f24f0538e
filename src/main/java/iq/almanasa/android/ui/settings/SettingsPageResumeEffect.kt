/*
 * On each resume with the restart flag set, tells the model a subscription purchase completed,
 * then clears the flag so it fires once.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle

fun settingsPageResumeEffect(it: Lifecycle.Event, model: SettingsViewModel, restartApp: MutableState<Boolean>) {
    if (it == Lifecycle.Event.ON_RESUME) {
        if (restartApp.value) {
            model.onSubscriptionPurchaseCompleted()
            restartApp.value = false
        }
    }
}
