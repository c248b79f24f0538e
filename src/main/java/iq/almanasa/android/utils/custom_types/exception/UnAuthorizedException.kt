/*
 * Response failure for an unauthorized request; errorMsg defaults to empty.
 */
package iq.almanasa.android.utils.custom_types.exception

data class UnAuthorizedException(val errorMsg: String = "") : ApiResponseException(errorMsg)
