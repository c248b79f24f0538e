/*
 * Sealed base for failures read from a response, under NetworkException, so a when over its
 * subclasses can be exhaustive.
 */
package iq.almanasa.android.utils.custom_types.exception

sealed class ApiResponseException(errorMsg: String = "") : NetworkException(errorMsg)
