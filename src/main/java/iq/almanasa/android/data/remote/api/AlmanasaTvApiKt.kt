@file:JvmName("AlmanasaTvApiKt")

package iq.almanasa.android.data.remote.api

import com.google.gson.Gson
import iq.almanasa.android.data.remote.dto.CustomListChannelDto
import iq.almanasa.android.data.remote.dto.CustomListDto
import iq.almanasa.android.data.remote.dto.GroupChannelDto
import iq.almanasa.android.data.remote.dto.GroupDto
import iq.almanasa.android.data.remote.dto.ScheduleDto
import iq.almanasa.android.data.remote.dto.SliderChannelDto
import iq.almanasa.android.data.remote.dto.SliderDto
import okhttp3.CacheControl

/**
 * Default ids for sliders and custom lists, both zero.
 */
const val SliderDefaultId = 0
const val CustomListDefaultId = 0

/**
 * The callers keep their own copy in Room, so these helpers ask for fresh data by default.
 */
private val NoCache = CacheControl.FORCE_NETWORK.toString()

private val gson = Gson()

/**
 * The endpoints typed AlmanasaResponse<Any> give maps; each item is read again as [T].
 */
private inline fun <reified T> AlmanasaResponse<Any>.itemsAs(): AlmanasaResponse<T> =
    AlmanasaResponse(apiMessage, apiStatus, items.map { gson.fromJson(gson.toJsonTree(it), T::class.java) })

suspend fun AlmanasaTvApi.groups(cache: String = NoCache): AlmanasaResponse<GroupDto> = getGroups(cache)

suspend fun AlmanasaTvApi.customLists(cache: String = NoCache): AlmanasaResponse<CustomListDto> =
    getCustomLists(CustomListDefaultId, cache).itemsAs()

suspend fun AlmanasaTvApi.sliders(cache: String = NoCache): AlmanasaResponse<SliderDto> =
    getSliders(SliderDefaultId, cache).itemsAs()

suspend fun AlmanasaTvApi.groupChannels(groupId: Int, cache: String = NoCache): AlmanasaResponse<GroupChannelDto> =
    getGroupChannels(groupId, cache).itemsAs()

suspend fun AlmanasaTvApi.customListChannels(listId: Int, cache: String = NoCache): AlmanasaResponse<CustomListChannelDto> =
    getCustomListChannels(listId, cache)

suspend fun AlmanasaTvApi.sliderChannels(sliderId: Int, cache: String = NoCache): AlmanasaResponse<SliderChannelDto> =
    getSliderChannels(sliderId, cache)

/**
 * The schedule of every group and channel (id 0 for both).
 */
suspend fun AlmanasaTvApi.schedule(cache: String = NoCache): AlmanasaResponse<ScheduleDto> =
    getSchedule(0, 0, cache)
