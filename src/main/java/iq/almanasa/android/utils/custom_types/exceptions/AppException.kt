/*
 * Sealed root of the app's exception tree; errorMsg becomes the Exception message.
 */
package iq.almanasa.android.utils.custom_types.exceptions

sealed class AppException(errorMsg: String = "") : Exception(errorMsg)
