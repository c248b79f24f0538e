/*
 * Declares two generations of TV endpoints. The group, channel, list, slider and schedule calls
 * take a Cache-Control header value from the caller and return the AlmanasaResponse envelope
 * directly, so Retrofit throws on a non-2xx reply. The v2 channel calls page with skip/take, and
 * like the slider and category calls they return Response<T> for the caller to inspect.
 * activateVoucher posts to whatever URL it is given.
 */
package iq.almanasa.android.data.remote.api

import iq.almanasa.android.data.remote.dto.CustomListChannelDto
import iq.almanasa.android.data.remote.dto.GroupDto
import iq.almanasa.android.data.remote.dto.ScheduleDto
import iq.almanasa.android.data.remote.dto.SliderChannelDto
import iq.almanasa.android.data.tv.remote.dto.TVCategoriesListDto
import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto
import iq.almanasa.android.data.tv.remote.dto.TVChannelsListDto
import iq.almanasa.android.data.tv.remote.dto.TVSliderListDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import okhttp3.ResponseBody

import iq.almanasa.android.data.remote.dto.ActivateVoucherRequest

interface AlmanasaTvApi {

    /**
     * Unlike the token call in AlmanasaApi, this path fixes userId as well as scheme, and pid is
     * appended after both.
     */
    @GET("streaming/starzplay/token/dev?userId=AA&scheme=widevine")
    suspend fun getStarzPlayToken(@Query("pid") pid: String): Response<String>
    
    @GET("groups")
    suspend fun getGroups(@Header("Cache-Control") cache: String): AlmanasaResponse<GroupDto>

    /**
     * Because items is typed Any, each element is whatever Gson builds from the raw JSON, usually
     * a map, so callers must read and cast fields themselves.
     */
    @GET("channels")
    suspend fun getGroupChannels(
        @Query("id_groups") listId: Int,
        @Header("Cache-Control") cache: String,
    ): AlmanasaResponse<Any>

    @GET("custom_list")
    suspend fun getCustomLists(
        @Query("id_groups") id: Int,
        @Header("Cache-Control") cache: String,
    ): AlmanasaResponse<Any>

    @GET("item_list")
    suspend fun getCustomListChannels(
        @Query("id_custom_list") listId: Int,
        @Header("Cache-Control") cache: String,
    ): AlmanasaResponse<CustomListChannelDto>

    @GET("sliders")
    suspend fun getSliders(
        @Query("id_groups") id: Int,
        @Header("Cache-Control") cache: String,
    ): AlmanasaResponse<Any>

    @GET("slider_items")
    suspend fun getSliderChannels(
        @Query("id_sliders") sliderId: Int,
        @Header("Cache-Control") cache: String,
    ): AlmanasaResponse<SliderChannelDto>

    @GET("schedules")
    suspend fun getSchedule(
        @Query("id_groups") listId: Int,
        @Query("id_channels") channelsId: Int,
        @Header("Cache-Control") cache: String,
    ): AlmanasaResponse<ScheduleDto>

    @GET("v2/channels")
    suspend fun getStreamChannelsList(
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Response<TVChannelsListDto>

    /**
     * The trailing slash makes this a distinct path from getStreamChannelsList, and Retrofit sends
     * it verbatim, for example v2/channels/?skip=0&take=10&categoryId=3.
     */
    @GET("v2/channels/")
    suspend fun getStreamByCategory(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("categoryId") categoryId: String,
    ): Response<TVChannelsListDto>

    @GET("slider")
    suspend fun getStreamChannelsSlider(): Response<TVSliderListDto>

    @GET("v2/channels/{channelId}")
    suspend fun getChannelById(@Path("channelId") channelId: String): Response<TVChannelsDto>


    @GET("categories")
    suspend fun getStreamCategoryList(): Response<TVCategoriesListDto>

    @POST
    suspend fun activateVoucher(
        @Url url: String,
        @Body request: ActivateVoucherRequest
    ): Response<ResponseBody>
}
