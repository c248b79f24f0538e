/*
 * Response leaf that stores an integer statusCode; data-class equality compares both statusCode
 * and errorMsg.
 */
package iq.almanasa.android.utils.custom_types.exceptions

data class OtherApiResponseException(val statusCode: Int, val errorMsg: String = "") : ApiResponseException(errorMsg)
