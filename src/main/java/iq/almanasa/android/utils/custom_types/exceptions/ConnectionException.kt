/*
 * Sealed branch of NetworkException for connection-level failures, beside ApiResponseException.
 */
package iq.almanasa.android.utils.custom_types.exceptions

sealed class ConnectionException(errorMsg: String = "") : NetworkException(errorMsg)
