/*
 * Pages a list through a page-numbered loader that starts at page 1. One load can span loadSize /
 * pageSize pages, so the keys move by that count.
 */
package iq.almanasa.android.utils.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

class PagePagingSource<T : Any>(
    private val pageSize: Int,
    private val getData: suspend (page: Int, limit: Int) -> List<T>
) : PagingSource<Int, T>() {

    /**
     * Integer division: loadSize 60 with pageSize 20 covers 3 pages.
     */
    private fun loadedPagesCount(loadSize: Int) =
        loadSize / pageSize

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: FIRST_PAGE_NUMBER
        val limit = params.loadSize
        // Example: page 4, loadSize 60 and pageSize 20 give 4 − 3 = 1, and the result is clamped
        // at page 1.
        val prevPage =
            if (page == FIRST_PAGE_NUMBER) null
            else (page - loadedPagesCount(limit)).coerceAtLeast(FIRST_PAGE_NUMBER)
        return try {
            val data = getData(page, limit)
            // The end is checked against pageSize, so a 60-item request that returns 25 items
            // still reports a next page.
            val hasNext = data.isNotEmpty() && data.size >= pageSize
            LoadResult.Page(
                data = data,
                prevKey = prevPage,
                nextKey = if (hasNext) page + loadedPagesCount(limit) else null
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Uses the page after the closest page's prevKey, or else the page before its nextKey.
        return closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
    }

    companion object {
        private const val FIRST_PAGE_NUMBER = 1
    }
}
