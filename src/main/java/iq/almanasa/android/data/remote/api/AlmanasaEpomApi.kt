/*
 * Ad endpoints: getEpomAds takes a key and an IP as path segments, getClientIp fetches an IP as a
 * raw body, and getVideoEpomAds needs only the key.
 */
package iq.almanasa.android.data.remote.api

import iq.almanasa.android.data.explore.remote.dto.EpomAdsDto

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path

import okhttp3.ResponseBody

interface AlmanasaEpomApi {

    @GET("ad/clientip")
    suspend fun getClientIp(): ResponseBody

    @GET("ad/{key}/{ip}")
    suspend fun getEpomAds(
        @Path("key") key: String,
        @Path("ip") ip: String,
    ): Response<EpomAdsDto>

    @GET("ad/video/{key}")
    suspend fun getVideoEpomAds(@Path("key") key: String): Response<EpomAdsDto>
}
