/*
 * Voucher endpoints: activation posts a request body, while the check and the place list are plain
 * GETs. voucherDistributionPlaces returns the decoded list directly, so Retrofit throws on a
 * non-2xx reply instead of returning a Response.
 */
package iq.almanasa.android.data.remote.api

import iq.almanasa.android.data.voucher.remote.dto.DistributionPlaceDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import okhttp3.ResponseBody

import iq.almanasa.android.data.remote.dto.ActivateVoucherRequest

interface VoucherApi {

    @POST("api/vouchers/activate")
    suspend fun activateVoucher(@Body request: ActivateVoucherRequest): Response<ResponseBody>

    @GET("api/almanasa/voucher/distubution/places")
    suspend fun voucherDistributionPlaces(): List<DistributionPlaceDto>

    @GET("api/almanasa/voucher/sub/check")
    suspend fun checkVoucher(): Response<ResponseBody>
}
