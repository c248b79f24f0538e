/*
 * Sealed branch of NetworkException that keeps connection failures apart from ApiResponseException
 * subtypes.
 */
package iq.almanasa.android.utils.custom_types.exception

sealed class ConnectionException(errorMsg: String = "") : NetworkException(errorMsg)
