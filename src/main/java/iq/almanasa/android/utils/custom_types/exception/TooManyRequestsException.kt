/*
 * Response failure for too many requests, with errorMsg as both a property and the message.
 */
package iq.almanasa.android.utils.custom_types.exception

data class TooManyRequestsException(val errorMsg: String = "") : ApiResponseException(errorMsg)
