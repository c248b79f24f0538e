/*
 * Another data-free VoucherEvent singleton, a separate case from GeneralError.
 */
package iq.almanasa.android.ui.settings

object InvalidVoucher : VoucherEvent()
