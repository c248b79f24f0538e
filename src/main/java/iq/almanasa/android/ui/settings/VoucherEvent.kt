package iq.almanasa.android.ui.settings

/**
 * The outcome of one voucher redemption, as SettingsViewModel.vouchers emits it.
 */
sealed class VoucherEvent

object VoucherAlreadyUsed : VoucherEvent()

object VoucherActivated : VoucherEvent()
