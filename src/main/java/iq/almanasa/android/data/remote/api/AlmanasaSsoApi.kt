/*
 * Single endpoint that loads profile info from userinfo and leaves HTTP status handling to the
 * caller.
 */
package iq.almanasa.android.data.remote.api

import iq.almanasa.android.data.settings.remote.dto.UserProfileInfoDto

import retrofit2.Response

import retrofit2.http.GET

interface AlmanasaSsoApi {

    @GET("userinfo")
    suspend fun getUserProfileInfo(): Response<UserProfileInfoDto>
}
