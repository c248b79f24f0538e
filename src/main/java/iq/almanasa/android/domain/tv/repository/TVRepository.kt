/*
 * Declares the TV data operations the domain layer depends on: single reads returned as Flows of
 * Wrap values, paged channel listings as either a Flow of PagingData or raw PagingSource objects,
 * and a separate set of favourite-channel operations keyed by channel id.
 */
package iq.almanasa.android.domain.tv.repository

import androidx.paging.PagingData
import androidx.paging.PagingSource
import iq.almanasa.android.data.remote.dto.ActivateVoucherRequest
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

interface TVRepository {

    fun getCategories(): Flow<Wrap<List<TVCategory>>>

    fun getChannelsByCategory(
        categoryId: String,
        pageSize: Int
    ): Flow<Wrap<List<TVChannels>>>

    fun getChannelById(
        channelId: String
    ): Flow<Wrap<TVChannels>>

    fun getTVSliders(): Flow<Wrap<List<TVSlider>>>

    fun getStarzPlayToken(pid: String): Flow<Wrap<String>>

    fun activateVoucher(request: ActivateVoucherRequest): Flow<Wrap<String>>

    fun getTvChannelsWithPaging(categoryId: String?): Flow<PagingData<TVChannels>>

    fun insertChannel(tvChannels: TVChannels)

    /**
     * The emitted entity is nullable, so collectors must handle null for a given channel id.
     */
    fun getTVChannel(channelId: String): Flow<TVFavouriteChannelEntity?>

    fun getAllTVChannels(): Flow<List<TVFavouriteChannelEntity>>

    fun delete(channelId: String)

    fun isFavouriteChannel(channelId: String): Flow<Boolean>

    fun getTVChannels(): PagingSource<Int, TVChannels>

    fun getTVChannelsByCategories(categoryId: String?): PagingSource<Int, TVChannels>


}
