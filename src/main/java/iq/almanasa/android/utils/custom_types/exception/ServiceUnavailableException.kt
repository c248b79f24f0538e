/*
 * Response failure for an unavailable service; errorMsg is passed on as the exception message.
 */
package iq.almanasa.android.utils.custom_types.exception

data class ServiceUnavailableException(val errorMsg: String = "") : ApiResponseException(errorMsg)
