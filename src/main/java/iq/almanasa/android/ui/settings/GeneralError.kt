/*
 * A data-free VoucherEvent singleton, so every use is the same instance and can be matched by
 * identity.
 */
package iq.almanasa.android.ui.settings

object GeneralError : VoucherEvent()
