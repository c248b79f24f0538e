/*
 * Sealed middle layer under AppException, and parent of both ConnectionException and
 * ApiResponseException.
 */
package iq.almanasa.android.utils.custom_types.exception

sealed class NetworkException(errorMsg: String = "") : AppException(errorMsg)
