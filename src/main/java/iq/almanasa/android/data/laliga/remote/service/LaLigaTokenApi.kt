/*
 * Retrofit service that POSTs to partners/token with a videoid header and reads back a token.
 */
package iq.almanasa.android.data.laliga.remote.service

import iq.almanasa.android.data.laliga.remote.dto.LaligaTokenDto
import retrofit2.http.Header
import retrofit2.http.POST

interface LaLigaTokenApi {

    @POST("partners/token")
    suspend fun getToken(@Header("videoid") videoId: String) : LaligaTokenDto
}
