/*
 * Response-error leaf; errorMsg defaults to empty, giving an empty Exception message.
 */
package iq.almanasa.android.utils.custom_types.exceptions

data class InternalServerErrorException(val errorMsg: String = "") : ApiResponseException(errorMsg)
