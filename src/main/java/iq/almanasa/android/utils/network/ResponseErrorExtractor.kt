/*
 * Contract for running a Retrofit call and returning its body.
 */
package iq.almanasa.android.utils.network

import retrofit2.Response

interface ResponseErrorExtractor {
    suspend operator fun <T> invoke(getResponse: suspend () -> Response<T>): T
}
