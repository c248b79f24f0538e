/*
 * Builds the home screen's segment list by loading sliders, custom lists and groups concurrently
 * from ChannelsRepository inside a channelFlow. Each loader appends to one shared list and then
 * sends a loading wrap holding everything gathered so far, sorted by segment kind. After all three
 * finish, an empty list yields an error and anything else yields a success with the sorted list.
 */
package iq.almanasa.android.domain.use_cases

import iq.almanasa.android.data.repository.ChannelsRepository
import iq.almanasa.android.domain.model.HomeSegment
import iq.almanasa.android.utils.custom_types.wrappers.TvWrap
import iq.almanasa.android.utils.sendError
import iq.almanasa.android.utils.sendSuccess
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

@Singleton
class HomePageUseCases @Inject constructor(
    private val channelsRepository: ChannelsRepository
) {
    private suspend fun sliders() = channelsRepository.sliders()
    private suspend fun groups() = channelsRepository.groups()
    private suspend fun customLists() = channelsRepository.customLists()

    private suspend fun segment(index: Int): List<HomeSegment> = when (index) {
        SliderOrder -> sliders()
        CustomListsOrder -> customLists()
        else -> groups()
    }

    /**
     * Ordering goes by each segment's subtype, not by the loader that produced it; sortedBy is
     * stable, so segments of the same kind keep their arrival order.
     */
    private fun HomeSegment.sortOrder(): Int = when (this) {
        is HomeSegment.Slider -> SliderOrder
        is HomeSegment.CustomList -> CustomListsOrder
        else -> GroupsOrder
    }

    fun List<HomeSegment>.sorted(): List<HomeSegment> = sortedBy { it.sortOrder() }

    fun homeLists(): Flow<TvWrap<List<HomeSegment>>> = channelFlow {
        val homeSegments = mutableListOf<HomeSegment>()
        val loadingWrap = TvWrap.loading<List<HomeSegment>>()
        listOf(SliderOrder, CustomListsOrder, GroupsOrder).map {
            async {
                // runCatching stops one loader's failure from cancelling the other two, so partial
                // results can still end in success.
                runCatching {
                    homeSegments.addAll(segment(it))
                    send(loadingWrap.copy(data = homeSegments.sorted()))
                }.onFailure {
                    sendError(it, loadingWrap)
                }
            }
        }.awaitAll()
        if (homeSegments.isEmpty()) {
            sendError(Throwable("VOD list is empty"), loadingWrap)
        } else {
            sendSuccess(homeSegments.sorted(), loadingWrap)
        }
    }
}
