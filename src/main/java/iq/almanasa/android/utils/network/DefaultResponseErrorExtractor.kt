/*
 * Runs a suspending Retrofit call and returns its body, or throws a typed exception chosen by
 * status code. invoke starts the call and hands the Response to unwrapResponseError. A socket
 * timeout is raised instead as ConnectionTimeoutException.
 */
package iq.almanasa.android.utils.network

import iq.almanasa.android.utils.custom_types.exceptions.BadRequestException
import iq.almanasa.android.utils.custom_types.exceptions.ConnectionTimeoutException
import iq.almanasa.android.utils.custom_types.exceptions.ForbiddenException
import iq.almanasa.android.utils.custom_types.exceptions.InternalServerErrorException
import iq.almanasa.android.utils.custom_types.exceptions.NullResponseException
import iq.almanasa.android.utils.custom_types.exceptions.OtherApiResponseException
import iq.almanasa.android.utils.custom_types.exceptions.ServiceUnavailableException
import iq.almanasa.android.utils.custom_types.exceptions.TooManyRequestsException
import iq.almanasa.android.utils.custom_types.exceptions.UnAuthorizedException

import java.net.SocketTimeoutException

import javax.inject.Inject

import retrofit2.Response

class DefaultResponseErrorExtractor @Inject constructor() : ResponseErrorExtractor {

    /**
     * The error body is read first so each exception carries it as text. On success errorBody() is
     * null, so the text is empty.
     */
    private fun <T> Response<T>.unwrapResponseError(): T =
        errorBody()?.string().orEmpty().let { errorBody ->
            when {
                // A successful response with no body, such as a 204, still fails here.
                isSuccessful -> body() ?: throw NullResponseException()
                // Codes not matched below, such as 404 or 502, reach the else branch, which keeps
                // the numeric code.
                code() == 401 -> throw UnAuthorizedException(errorBody)
                code() == 429 -> throw TooManyRequestsException(errorBody)
                code() == 400 -> throw BadRequestException(errorBody)
                code() == 403 -> throw ForbiddenException(errorBody)
                code() == 503 -> throw ServiceUnavailableException(errorBody)
                code() == 500 -> throw InternalServerErrorException(errorBody)
                else -> throw OtherApiResponseException(code(), errorBody)
            }
        }

    override suspend operator fun <T> invoke(getResponse: suspend () -> Response<T>): T =
        try {
            getResponse().unwrapResponseError()
        } catch (exception: SocketTimeoutException) {
            // Socket timeouts are reported as the app's own timeout exception
            throw ConnectionTimeoutException(exception.message.orEmpty())
        }
}
