/*
 * Middle sealed layer under AppException, parent of the ApiResponseException and
 * ConnectionException branches.
 */
package iq.almanasa.android.utils.custom_types.exceptions

sealed class NetworkException(errorMsg: String = "") : AppException(errorMsg)
