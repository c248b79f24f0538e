/*
 * Returns a handler that forwards each entered voucher code to the settings view model.
 */
package iq.almanasa.android.ui.tv

import iq.almanasa.android.ui.settings.SettingsViewModel

internal fun TVPageVoucherSubmit(settingsModel: SettingsViewModel): (String) -> Unit =
    handler@{ code ->
        settingsModel.submitVoucher(code)
    }
