/*
 * Response-error leaf; as a data class, copy can build a variant with a new errorMsg.
 */
package iq.almanasa.android.utils.custom_types.exceptions

data class UnAuthorizedException(val errorMsg: String = "") : ApiResponseException(errorMsg)
