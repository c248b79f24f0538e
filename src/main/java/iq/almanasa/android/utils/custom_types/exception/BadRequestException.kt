/*
 * Response failure for a bad request, whose errorMsg is both a data property and the exception
 * message.
 */
package iq.almanasa.android.utils.custom_types.exception

data class BadRequestException(val errorMsg: String = "") : ApiResponseException(errorMsg)
