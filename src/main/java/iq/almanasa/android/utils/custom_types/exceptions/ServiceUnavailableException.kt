/*
 * Response-error leaf; its generated toString shows errorMsg, with an empty default.
 */
package iq.almanasa.android.utils.custom_types.exceptions

data class ServiceUnavailableException(val errorMsg: String = "") : ApiResponseException(errorMsg)
