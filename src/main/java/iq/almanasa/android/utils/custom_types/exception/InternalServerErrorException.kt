/*
 * Response failure for an internal server error; two instances are equal when their errorMsg
 * values match.
 */
package iq.almanasa.android.utils.custom_types.exception

data class InternalServerErrorException(val errorMsg: String = "") : ApiResponseException(errorMsg)
