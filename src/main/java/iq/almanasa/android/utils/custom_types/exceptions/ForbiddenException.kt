/*
 * Response-error leaf; two instances with equal errorMsg compare equal as data classes.
 */
package iq.almanasa.android.utils.custom_types.exceptions

data class ForbiddenException(val errorMsg: String = "") : ApiResponseException(errorMsg)
