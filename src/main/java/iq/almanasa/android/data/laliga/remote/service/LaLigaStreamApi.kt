/*
 * Retrofit service that fetches stream sources from a full URL given on each call, sending the
 * given token as the Authorization header.
 */
package iq.almanasa.android.data.laliga.remote.service

import iq.almanasa.android.data.laliga.remote.dto.LaLigaStreamsDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface LaLigaStreamApi {
    @GET
    suspend fun getStream(@Url url: String, @Header("Authorization") token: String): LaLigaStreamsDto
}
