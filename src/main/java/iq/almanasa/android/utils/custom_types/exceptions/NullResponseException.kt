/*
 * Response-error leaf carrying only errorMsg, which is also passed up as the message.
 */
package iq.almanasa.android.utils.custom_types.exceptions

data class NullResponseException(val errorMsg: String = "") : ApiResponseException(errorMsg)
