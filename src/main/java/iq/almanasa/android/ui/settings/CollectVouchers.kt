/*
 * Collects the view model's voucher events and passes each one to a VoucherEventCollector, which
 * updates the shared redeem flag, success flag and message. The call suspends while the flow is
 * collected, so it must run inside a coroutine. It returns only when the flow completes or that
 * coroutine is cancelled.
 */
package iq.almanasa.android.ui.settings

import android.app.Activity
import androidx.compose.runtime.MutableState

internal suspend fun collectVouchers(
    viewModel: SettingsViewModel,
    activity: Activity,
    redeemVisible: MutableState<Boolean>,
    successVisible: MutableState<Boolean>,
    voucherMessage: MutableState<String>,
) {
    viewModel.vouchers.collect(
        VoucherEventCollector(
            activity = activity,
            redeemVisible = redeemVisible,
            successVisible = successVisible,
            voucherMessage = voucherMessage,
        )
    )
}
