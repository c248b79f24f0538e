/*
 * Serves TV data by combining a local favourite-channels DAO with two remote sources, TVService
 * and AlmanasaTvApi, and turning their DTOs into domain models through the injected mappers.
 * Favourite calls pass straight through to the DAO. Remote lists come out either as paging sources
 * that turn page numbers into skip/take offsets, or as Wrap flows built with buildWrapFlow and
 * moved onto the injected IO context with flowOn. Some API calls read the error body of a failed
 * response and throw a domain exception that carries its text.
 */
package iq.almanasa.android.data.tv.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import iq.almanasa.android.data.media.remote.dto.NameDto
import iq.almanasa.android.data.remote.api.AlmanasaTvApi
import iq.almanasa.android.data.remote.dto.ActivateVoucherRequest
import iq.almanasa.android.data.tv.local.db.TVFavouriteChannelsDao
import iq.almanasa.android.data.tv.remote.dto.TVCategoriesDto
import iq.almanasa.android.data.tv.remote.dto.TVChannelsDto
import iq.almanasa.android.data.tv.remote.dto.TVSliderDto
import iq.almanasa.android.data.tv.remote.mapper.ChannelDtoToChannelMapper
import iq.almanasa.android.data.tv.remote.service.TVService
import iq.almanasa.android.di.qualifiers.IOCoroutineContext
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.domain.tv.model.entity
import iq.almanasa.android.domain.tv.repository.TVRepository
import iq.almanasa.android.utils.buildWrapFlow
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.paging.PagePagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class DefaultTVRepository @Inject constructor(
    internal val streamService: TVService,
    private val tvFavouriteChannelsDao: TVFavouriteChannelsDao,
    @IOCoroutineContext private val coroutineContext: CoroutineContext,
    private val sliderMapper: BaseMapper<List<TVSliderDto>, List<TVSlider>>,
    private val categoryMapper: BaseMapper<List<TVCategoriesDto>, List<TVCategory>>,
    internal val channelListMapper: BaseMapper<List<TVChannelsDto>, List<TVChannels>>,
    private val channelMapper: ChannelDtoToChannelMapper,
    private val almanasaTvApi: AlmanasaTvApi
    ) : TVRepository {
    override fun getTVChannel(channelId: String): Flow<TVFavouriteChannelEntity?> = tvFavouriteChannelsDao.getTVChannel(channelId)
    /**
     * The factory builds a new ChannelsPagingSource each time the Pager asks for one, so every
     * instance starts at key 0 and requests pages of 10.
     */
    override fun getTvChannelsWithPaging(categoryId: String?): Flow<PagingData<TVChannels>> = Pager(
        PagingConfig(pageSize = 10),
        initialKey = 0
    ) {
        ChannelsPagingSource(
                almanasaTvApi,
                categoryId,
                channelListMapper
            )
    }.flow
    override fun delete(channelId: String) = tvFavouriteChannelsDao.delete(channelId)
    override fun getAllTVChannels(): Flow<List<TVFavouriteChannelEntity>> = tvFavouriteChannelsDao.getAllTVChannels()
    override fun isFavouriteChannel(channelId: String): Flow<Boolean> = tvFavouriteChannelsDao.isExists(channelId)
    /**
     * PagePagingSource supplies nextPage and pageSize, and the offset is derived from them as
     * 1-based pages: page 3 with size 8 gives skip 16 and take 8.
     */
    override fun getTVChannels(): PagingSource<Int, TVChannels> = PagePagingSource(8) {nextPage, pageSize ->
            val skip = (nextPage - 1) * pageSize
            streamService.getStreamChannelsList(skip = skip, take = pageSize).run {
                this@DefaultTVRepository.channelListMapper(this)
            }
        }
    /**
     * Uses the same offset arithmetic as getTVChannels, and a null categoryId is sent as an empty
     * string.
     */
    override fun getTVChannelsByCategories(categoryId: String?): PagingSource<Int, TVChannels> = PagePagingSource(8) {nextPage, pageSize ->
            val skip = (nextPage - 1) * pageSize
            streamService.getStreamChannelsCategory(
                categoryId = categoryId.orEmpty(),
                skip = skip,
                take = pageSize
            ).run {
                this@DefaultTVRepository.channelListMapper(this)
            }
        }
    /**
     * The domain model goes through the entity() conversion before the DAO stores it.
     */
    override fun insertChannel(tvChannels: TVChannels) {
        tvFavouriteChannelsDao.insertChannel(tvChannels.entity())
    }
    override fun getTVSliders(): Flow<Wrap<List<TVSlider>>> =
        buildWrapFlow {
            streamService.getStreamChannelsSlider().run {
                sliderMapper(this)
            }
        }.flowOn(coroutineContext)
    override fun getCategories(): Flow<Wrap<List<TVCategory>>> =
        buildWrapFlow {
            streamService.getStreamCategoryList().run {
                // Synthetic "All" category, placed first in the result
                val all = TVCategoriesDto(
                    null,
                    "all",
                    NameDto("All","الكل"),
                    null
                )
                // The reverse, append and reverse-view steps put the synthetic entry at the front
                // and keep the server order, so [A, B] becomes [B, A], then [B, A, all], then the
                // view [all, A, B].
                categoryMapper(this.reversed().plus(all).asReversed())
            }
        }.flowOn(coroutineContext)
    override fun getChannelsByCategory(
        categoryId: String,
        pageSize: Int,
    ): Flow<Wrap<List<TVChannels>>> =
        buildWrapFlow {
            // "all" is the id of the synthetic category built in getCategories, so it is sent to
            // the unfiltered list endpoint rather than the category endpoint. Both branches fetch
            // only the first pageSize items, starting at skip 0.
            if (categoryId == "all") {
                streamService.getStreamChannelsList(
                    skip = 0,
                    take = pageSize
                ).run {
                    channelListMapper(this)
                }
            } else {
                streamService.getStreamChannelsCategory(
                    categoryId = categoryId,
                    skip = 0,
                    take = pageSize
                ).run {
                    channelListMapper(this)
                }
            }
        }.flowOn(coroutineContext)
    override fun getChannelById(channelId: String): Flow<Wrap<TVChannels>> =
        buildWrapFlow {
            almanasaTvApi.getChannelById(channelId).let { response ->
                if (!response.isSuccessful) {
                    // If there is no error body, the null string becomes the text "null".
                    val msg = response.errorBody()?.string().toString()
                    if (msg.contains("subscriptionsForThisContent")) {
                        // Only this error text is turned into a NoSubscriptionException. Any other
                        // failed response goes on to the mapper below, where a null body throws
                        // NullPointerException inside the flow builder.
                        throw NoSubscriptionException(msg)
                    }
                }

                channelMapper(response.body()!!)
            }
        }.flowOn(coroutineContext)

    override fun getStarzPlayToken(pid: String): Flow<Wrap<String>> =
        buildWrapFlow {
            // A null body becomes an empty string, which JSONObject cannot parse, so the flow
            // fails. Backslashes are removed first so that escaped JSON text parses as an object.
            almanasaTvApi.getStarzPlayToken(pid).body().let { token ->
                val tokenData =
                    JSONObject(token.orEmpty().replace("\\", ""))

                // A missing "token" key yields an empty string instead of an exception.
                tokenData.optString("token","")
            }
        }.flowOn(coroutineContext)

    override fun activateVoucher(request: ActivateVoucherRequest): Flow<Wrap<String>> =
        buildWrapFlow {
            // The path VoucherApi names, resolved against the TV base URL.
            almanasaTvApi.activateVoucher(url = "api/vouchers/activate", request = request).let {
                // A failed response always ends the flow with a VoucherException that holds the
                // error body text, or "null" if there is none.
                if (!it.isSuccessful) {
                    val msg = it.errorBody()?.string().toString()
                    throw VoucherException(msg)
                }
                // On success the raw body text is returned as is, or an empty string when the body
                // is absent.
                it.body()?.string().orEmpty()
            }
        }.flowOn(coroutineContext)
}
