/*
 * Response-error leaf; errorMsg is both a data property and the Exception message.
 */
package iq.almanasa.android.utils.custom_types.exceptions

data class BadRequestException(val errorMsg: String = "") : ApiResponseException(errorMsg)
