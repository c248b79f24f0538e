/*
 * Sealed branch of NetworkException for response errors, so its subclasses must sit in this
 * package and module.
 */
package iq.almanasa.android.utils.custom_types.exceptions

sealed class ApiResponseException(errorMsg: String = "") : NetworkException(errorMsg)
