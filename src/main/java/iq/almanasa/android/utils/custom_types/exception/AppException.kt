/*
 * Sealed root of the app's exception types; the given errorMsg becomes the Exception message and
 * is empty by default.
 */
package iq.almanasa.android.utils.custom_types.exception

sealed class AppException(errorMsg: String = "") : Exception(errorMsg)
