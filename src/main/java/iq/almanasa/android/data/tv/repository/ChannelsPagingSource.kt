package iq.almanasa.android.data.tv.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import iq.almanasa.android.data.remote.api.AlmanasaTvApi
import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto
import iq.almanasa.android.data.tv.remote.dto.TVChannelsListDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.tv.model.TVChannels

class ChannelsPagingSource(
    private val almanasaTvApi: AlmanasaTvApi,
    val categoryId: String?,
    private val channelMapper: BaseMapper<List<TVChannelsDto>, List<TVChannels>>
) : PagingSource<Int, TVChannels>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TVChannels> {
        return try {
            // A missing key means the first load, which starts at page 0. The offset is pageIndex
            // * 10 with 10 items per request, so page 0 asks for offset 0 and page 1 for offset
            // 10.
            val pageIndex = params.key ?: 0
            // When categoryId is set, only that category's streams are fetched. Otherwise the full
            // channel list is used, with the same paging numbers.
            val response = if(categoryId != null) {
                almanasaTvApi.getStreamByCategory(pageIndex * 10, 10, categoryId)
            } else {
                almanasaTvApi.getStreamChannelsList(pageIndex * 10, 10)
            }
            val responseData: TVChannelsListDto? = response.body()
            if (!response.isSuccessful || responseData == null) {
                return LoadResult.Error(IllegalStateException("Channels request failed with code ${response.code()}"))
            }
            // A null channel list maps to an empty page instead of failing.
            val data = channelMapper.invoke(
                input = responseData.channels ?: emptyList()
            )
            LoadResult.Page(
                data = data,
                prevKey = if (pageIndex == 0) null else pageIndex - 1,
                nextKey = if (responseData.channels.isNullOrEmpty()) null else pageIndex + 1
            )
        } catch (e: Exception) {
            // Any exception, including a mapper failure, becomes an error page and is not
            // rethrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TVChannels>): Int? {
        // Keys are page indexes, so the anchored item's position is turned into its page.
        return state.anchorPosition?.div(10)
    }
}
