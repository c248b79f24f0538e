/*
 * Response failure for other cases, keeping statusCode alongside errorMsg; both take part in
 * equality.
 */
package iq.almanasa.android.utils.custom_types.exception

data class OtherApiResponseException(val statusCode: Int, val errorMsg: String = "") :
    ApiResponseException(errorMsg)
