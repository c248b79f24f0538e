/*
 * Retrofit call that fetches the list of app version entries.
 */
package iq.almanasa.android.data.version.remote

import iq.almanasa.android.data.version.remote.dto.VersionsResponse

import retrofit2.http.GET

interface VersionApi {

    /**
     * Retrofit ignores the configured base URL for this absolute URL.
     */
    @GET("https://data-plane.streaming.example/api/service/app/versions/list")
    suspend fun getVersion(): List<VersionsResponse>

}
