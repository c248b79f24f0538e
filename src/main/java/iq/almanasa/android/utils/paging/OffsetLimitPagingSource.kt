package iq.almanasa.android.utils.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import iq.almanasa.android.utils.orZero

class OffsetLimitPagingSource<T : Any>(
    private val getData: suspend (offset: Int, limit: Int) -> List<T>
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // The initial load passes a null key.
        val offset = params.key.orZero
        val limit = params.loadSize
        return try {
            val data = getData(offset, limit)
            // A result shorter than the requested size ends paging. For example, offset 40, limit 20
            // and 20 items give next key 60.
            val hasNext = data.isNotEmpty() && data.size >= limit
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (hasNext) offset + limit else null
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // prevKey is always null in this source, so a refresh starts again from the first offset
        // to keep earlier items reachable.
        return null
    }
}
