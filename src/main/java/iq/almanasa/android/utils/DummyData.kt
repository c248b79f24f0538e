/*
 * Holds fixed sample values for video qualities, genres and explore categories. The same four
 * categories appear twice. exploreCategoryList is a plain list, and wrapCategoryList is that list
 * supplied to buildWrapFlow for code that consumes Flow<Wrap<…>>.
 */
package iq.almanasa.android.utils

import iq.almanasa.android.domain.explore.model.ExploreCategory
import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.domain.video.model.VideoQuality
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

object DummyData {
    /**
     * Qualities are listed from the largest number to the smallest.
     */
    val videoQualities = listOf(
        VideoQuality(1080, "FHD"),
        VideoQuality(720, "HD"),
        VideoQuality(480, "SD")
    )
    /**
     * 0..10 is inclusive, so eleven genres are built with ids "0" to "10". Display numbers are
     * shifted by one, so index 0 shows as "Genre 1" and index 10 as "Genre 11".
     */
    val genres = (0..10).map {
        Genre(
            it.toString(),
            MultiLangString("فئة ${it + 1}", "Genre ${it + 1}")
        )
    }

    /**
     * Ids 0 to 3 follow list order, with 0 as the "All" entry.
     */
    val exploreCategoryList = listOf(
        ExploreCategory(
            0, MultiLangString("الكل", "All")
        ),
        ExploreCategory(
            1, MultiLangString("أفلام", "Movie")
        ),
        ExploreCategory(
            2, MultiLangString("مسلسلات", "Series")
        ),
        ExploreCategory(
            3, MultiLangString("تسجيلات", "Recordings")
        )
    )
    /**
     * The lambda only provides the list, and how it is wrapped and emitted is decided by
     * buildWrapFlow.
     */
    val wrapCategoryList: Flow<Wrap<List<ExploreCategory>>> = buildWrapFlow {
        listOf(
            ExploreCategory(
                0, MultiLangString("الكل", "All")
            ),
            ExploreCategory(
                1, MultiLangString("أفلام", "Movie")
            ),
            ExploreCategory(
                2, MultiLangString("مسلسلات", "Series")
            ),
            ExploreCategory(
                3, MultiLangString("تسجيلات", "Recordings")
            )

        )
    }

}
