/*
 * Response failure for a null response; errorMsg defaults to empty.
 */
package iq.almanasa.android.utils.custom_types.exception

data class NullResponseException(val errorMsg: String = "") : ApiResponseException(errorMsg)
