/*
 * Serves pages of explore titles to the Paging library, ten per page, by choosing one of four API
 * calls based on which of the genre and title type filters are set. load turns the page key into a
 * skip offset, maps the response's titles through the injected mapper and links neighbouring pages
 * by key. getRefreshKey picks the key to reload around after an invalidation.
 */
package iq.almanasa.android.data.explore.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import iq.almanasa.android.data.explore.remote.dto.ExploreDto
import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.mapper.BaseMapper

class ExplorePagingSource(
        val almanasaApi: AlmanasaApi,
        private val genreId: String?,
        val titleType: String?,
        private val exploreMapper: BaseMapper<List<ExploreDto>, List<Explore>>
) : PagingSource<Int, Explore>() {

    companion object {
        private const val FIRST_PAGE_NUMBER = 0
    }

    /**
     * Recovers the key of the page nearest the anchor: a page with prevKey 2 is page 3, and the
     * first page, whose prevKey is null, is found from its nextKey instead, so nextKey 1 gives 0.
     * Returns null when nothing has been anchored yet.
     */
    override fun getRefreshKey(state: PagingState<Int, Explore>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        return page?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)
                ?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Explore> {
        return try {
            // A missing key starts at page 0, the Pager's initial key, so the first request asks
            // for offset 0 with limit 10.
            val currentPage = params.key ?: FIRST_PAGE_NUMBER
            val response = when {
                // Having both filters set takes priority, and with genreId set a titleType of "0"
                // still lands here and is sent as is.
                !genreId.isNullOrEmpty() && !titleType.isNullOrEmpty() -> {
                    almanasaApi.getGenreByGenreIdAndTitleType(
                            genreId = genreId,
                            titleType = titleType,
                            currentPage * 10,
                            10
                    )
                }
                !genreId.isNullOrEmpty() -> {
                    almanasaApi.getGenreByGenreId(
                            genreId = genreId,
                            currentPage * 10,
                            10
                    )
                }
                // A title type of "0" falls back to the unfiltered explore list
                !titleType.isNullOrEmpty() && titleType != "0" -> {
                    almanasaApi.getExploreByTitleType(
                            titleType = titleType,
                            skip = currentPage * 10,
                            take = 10
                    )
                }
                else -> {
                    almanasaApi.getExplore(
                            skip = currentPage * 10,
                            take = 10
                    )
                }
            }
            LoadResult.Page(
                    data = exploreMapper(response.body()?.titles ?: emptyList()),
                    prevKey = if (currentPage == 0) {
                        null
                    } else {
                        currentPage - 1
                    },
                    nextKey = if (response.body()?.titles?.isEmpty() != false) {
                        null
                    } else {
                        currentPage + 1
                    }
            )
        } catch (exception: Exception) {
            // Any exception from the call or the mapper becomes an error result rather than
            // propagating out of load.
            LoadResult.Error(exception)
        }
    }
}
