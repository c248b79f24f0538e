/*
 * Defines the TV operations offered above the repository: category, channel, slider, token and
 * voucher reads as Flows of Wrap values, paged channel listings, and favourite-channel reads and
 * writes.
 */
package iq.almanasa.android.domain.tv.use_cases.contract

import androidx.paging.PagingData
import androidx.paging.PagingSource
import iq.almanasa.android.data.remote.dto.ActivateVoucherRequest
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

interface GetTVCollectionsUseCase {

    fun getCategoryList(): Flow<Wrap<List<TVCategory>>>

    fun getChannelsByCategory(
        categoryId: String,
        pageSize: Int
    ): Flow<Wrap<List<TVChannels>>>

    fun getChannelById(
        channelId: String
    ): Flow<Wrap<TVChannels>>

    fun getTVSlider(): Flow<Wrap<List<TVSlider>>>

    fun getStarzPlayToken(pid: String): Flow<Wrap<String>>

    fun activateVoucher(request: ActivateVoucherRequest): Flow<Wrap<String>>

    fun getTvChannelsWithPaging(categoryId: String?): Flow<PagingData<TVChannels>>

    fun getFavouriteChannels(): Flow<List<TVFavouriteChannelEntity>>

    fun insertChannel(tvChannels: TVChannels)

    /**
     * Calling the use case directly yields a PagingSource for the given, possibly null, category;
     * Paging uses a PagingSource only once, so each refresh needs a fresh call.
     */
    operator fun invoke(categoryId: String?): PagingSource<Int, TVChannels>

    fun deleteChannel(channelId: String)

    fun isFavouriteChannel(channelId: String): Flow<Boolean>

}
