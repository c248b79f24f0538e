/*
 * Response-error leaf; catching ApiResponseException or NetworkException also catches this one.
 */
package iq.almanasa.android.utils.custom_types.exceptions

data class TooManyRequestsException(val errorMsg: String = "") : ApiResponseException(errorMsg)
