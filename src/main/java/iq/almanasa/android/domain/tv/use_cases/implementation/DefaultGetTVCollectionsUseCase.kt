/*
 * Implements the TV use-case contract by passing every call unchanged to the injected
 * TVRepository, with no caching, mapping or error handling of its own. Several methods change name
 * along the way: getCategoryList goes to getCategories, getTVSlider to getTVSliders,
 * getFavouriteChannels to getAllTVChannels, deleteChannel to delete, and invoke to
 * getTVChannelsByCategories. When tracing a call, follow the repository name, not the use-case
 * name.
 */
package iq.almanasa.android.domain.tv.use_cases.implementation

import androidx.paging.PagingData
import androidx.paging.PagingSource
import iq.almanasa.android.data.remote.dto.ActivateVoucherRequest
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.domain.tv.repository.TVRepository
import iq.almanasa.android.domain.tv.use_cases.contract.GetTVCollectionsUseCase
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultGetTVCollectionsUseCase @Inject constructor(
    private val streamRepository: TVRepository
) : GetTVCollectionsUseCase {

    override fun getCategoryList(): Flow<Wrap<List<TVCategory>>> {
        return streamRepository.getCategories()
    }

    override fun getChannelsByCategory(
        categoryId: String,
        pageSize: Int
    ): Flow<Wrap<List<TVChannels>>> {
        return streamRepository.getChannelsByCategory(
            categoryId = categoryId,
            pageSize = pageSize
        )
    }

    override fun getChannelById(channelId: String): Flow<Wrap<TVChannels>> {
        return streamRepository.getChannelById(
            channelId = channelId
        )
    }

    override fun getTVSlider(): Flow<Wrap<List<TVSlider>>> {
        return streamRepository.getTVSliders()
    }

    override fun getStarzPlayToken(pid: String): Flow<Wrap<String>> {
        return streamRepository.getStarzPlayToken(pid)
    }

    override fun activateVoucher(request: ActivateVoucherRequest): Flow<Wrap<String>> {
        return streamRepository.activateVoucher(request)
    }

    override fun getTvChannelsWithPaging(categoryId: String?): Flow<PagingData<TVChannels>> {
        return streamRepository.getTvChannelsWithPaging(categoryId)
    }

    override fun getFavouriteChannels(): Flow<List<TVFavouriteChannelEntity>> {
        return streamRepository.getAllTVChannels()
    }

    /**
     * This is not a suspend function, so the insert runs on the caller's thread; any threading
     * rule belongs to the repository.
     */
    override fun insertChannel(tvChannels: TVChannels) {
        return streamRepository.insertChannel(tvChannels)
    }

    override fun invoke(categoryId: String?): PagingSource<Int, TVChannels> {
        return streamRepository.getTVChannelsByCategories(categoryId)

    }

    override fun deleteChannel(channelId: String) {
        streamRepository.delete(channelId)
    }

    override fun isFavouriteChannel(channelId: String): Flow<Boolean> {
        return streamRepository.isFavouriteChannel(channelId)
    }
}
