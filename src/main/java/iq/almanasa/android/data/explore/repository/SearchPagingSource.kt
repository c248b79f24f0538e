/*
 * Serves pages of search results to the Paging library for a fixed query and optional category,
 * ten per page. load converts the page key into a skip offset, rejects unsuccessful HTTP
 * responses, maps the result list through the injected mapper and sets the neighbouring keys.
 * getRefreshKey derives the key to reload around after an invalidation.
 */
package iq.almanasa.android.data.explore.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import iq.almanasa.android.data.explore.remote.dto.ExploreDto
import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.mapper.BaseMapper

class SearchPagingSource(
        val almanasaApi: AlmanasaApi,
        val query: String,
        private val categoryType: String?,
        private val exploreMapper: BaseMapper<List<ExploreDto>, List<Explore>>
) : PagingSource<Int, Explore>() {

    companion object {
        private const val FIRST_PAGE_NUMBER = 0
    }

    override fun getRefreshKey(state: PagingState<Int, Explore>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        return page?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)
                ?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Explore> {
        return try {
            // Page keys map to offsets in steps of 10, so page 0 requests offset 0 and page 1
            // requests offset 10.
            val currentPage = params.key ?: FIRST_PAGE_NUMBER
            val response =
                    if (!categoryType.isNullOrEmpty()) {
                        almanasaApi.getSearchResult(
                                searchString = query,
                                skip = currentPage * 10,
                                take = 10,
                                type = categoryType
                        )
                    } else {
                        almanasaApi.getSearchResult(
                                searchString = query,
                                skip = currentPage * 10,
                                take = 10,
                                type = ""
                        )
                    }

            // A non-2xx status becomes a load error carrying the status code, instead of an empty
            // page that would end paging.
            if (!response.isSuccessful) {
                return LoadResult.Error(Exception("Search request failed with code ${response.code()}"))
            }

            LoadResult.Page(
                    data = exploreMapper(response.body()?.result ?: emptyList()),
                    prevKey = if (currentPage == 0) {
                        null
                    } else {
                        currentPage - 1
                    },
                    nextKey = if (response.body()?.result.isNullOrEmpty()) {
                        null
                    } else {
                        currentPage + 1
                    }
            )
        } catch (exception: Exception) {
            // Network and mapping exceptions surface as an error result rather than propagating
            // out of load.
            LoadResult.Error(exception)
        }
    }
}
