/*
 * Response failure for forbidden access, carrying errorMsg as both a property and the message.
 */
package iq.almanasa.android.utils.custom_types.exception

data class ForbiddenException(val errorMsg: String = "") : ApiResponseException(errorMsg)
