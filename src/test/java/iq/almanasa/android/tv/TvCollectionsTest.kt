/*
 * Runs live TV from DefaultGetTVCollectionsUseCase through DefaultTVRepository, DefaultTVService
 * and Retrofit against the stub server, keeping favourites in an in-memory TVDB. Each useCase call
 * builds a fresh API and repository for the user it is given, so one test can act as two users;
 * results are read by collecting a flow to its last Wrap. The tests cover categories, channels by
 * category, both paging sources' keys, premium access with and without a subscription, the slider,
 * favourites and voucher redemption.
 */
package iq.almanasa.android.tv

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.data.remote.api.AlmanasaTvApi
import iq.almanasa.android.data.remote.dto.ActivateVoucherRequest
import iq.almanasa.android.data.tv.local.db.TVDB
import iq.almanasa.android.data.tv.remote.mapper.CategoriesDtoToCategoriesMapper
import iq.almanasa.android.data.tv.remote.mapper.ChannelDtoToChannelMapper
import iq.almanasa.android.data.tv.remote.mapper.SliderDtoToSliderMapper
import iq.almanasa.android.data.tv.remote.service.DefaultTVService
import iq.almanasa.android.data.tv.repository.ChannelsPagingSource
import iq.almanasa.android.data.tv.repository.DefaultTVRepository
import iq.almanasa.android.data.tv.repository.NoSubscriptionException
import iq.almanasa.android.data.tv.repository.VoucherException
import iq.almanasa.android.di.modules.DbModule
import iq.almanasa.android.di.modules.repository.TVRepositoryModule
import iq.almanasa.android.domain.tv.use_cases.implementation.DefaultGetTVCollectionsUseCase
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.network.DefaultResponseErrorExtractor
import iq.almanasa.android.utils.paging.PagePagingSource
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Live TV through the use case, repository, service and Retrofit against the stub server. */
@RunWith(RobolectricTestRunner::class)
class TvCollectionsTest : StubServerTest() {
    /**
     * A property initializer, so JUnit's new instance per test gives each test its own empty
     * database, which tearDown closes.
     */
    private val tvDb = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), TVDB::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = tvDb.close()

    /**
     * The API goes both to the service and to the repository itself; the list mappers are the ones
     * TVRepositoryModule provides.
     */
    private fun repository(api: AlmanasaTvApi) = DefaultTVRepository(
        DefaultTVService(DefaultResponseErrorExtractor(), api),
        DbModule.provideTVFavouriteChannelsDao(tvDb),
        Dispatchers.IO,
        TVRepositoryModule.provideSliderDtoToSliderListMapper(SliderDtoToSliderMapper()),
        TVRepositoryModule.provideCategoryDtoToCategoryListMapper(CategoriesDtoToCategoriesMapper()),
        TVRepositoryModule.provideChannelDtoToChannelListMapper(ChannelDtoToChannelMapper()),
        ChannelDtoToChannelMapper(),
        api
    )

    /**
     * server.tvApi(user) saves that user's token, or none for null, before building the API, so
     * the use case acts as that user.
     */
    private fun useCase(user: String? = null) = DefaultGetTVCollectionsUseCase(repository(server.tvApi(user)))

    /**
     * last() waits for the flow to complete and keeps only the final state, dropping any Loading
     * before it.
     */
    private fun <T> Flow<Wrap<T>>.result(): Wrap<T> = runBlocking { last() }

    /**
     * An error result fails the cast, and a Success without data fails the null check.
     */
    private fun <T> Flow<Wrap<T>>.data(): T = (result() as Wrap.Success).data!!

    /**
     * A Refresh load with the given key and size, without placeholders.
     */
    private fun refresh(key: Int?, loadSize: Int) = PagingSource.LoadParams.Refresh(key, loadSize, false)

    @Test
    fun categoriesStartWithAll() {
        val categories = useCase().getCategoryList().data()
        // The use case puts an "all" category ahead of the three the server returns.
        assertEquals(listOf("all", "1", "2", "3"), categories.map { it.id })
        assertEquals("All", categories.first().name.en)
        assertEquals("Sport", categories[2].name.en)
    }

    @Test
    fun channelsByCategoryAndAll() {
        assertEquals(listOf("103", "104"), useCase().getChannelsByCategory("2", 10).data().map { it.id })
        // A size of 20 exceeds the total, so all eleven channels come back.
        assertEquals(11, useCase().getChannelsByCategory("all", 20).data().size)
    }

    @Test
    fun pagedChannelsKeysStepByPage() = runBlocking {
        val api = server.tvApi()
        val source = ChannelsPagingSource(api, null, TVRepositoryModule.provideChannelDtoToChannelListMapper(ChannelDtoToChannelMapper()))
        // With no key (a refresh), the first page is page 0.
        val first = source.load(refresh(null, 10)) as PagingSource.LoadResult.Page
        // Keys are page numbers: page 0 of size 10 holds channels 101 to 110, so prevKey is null
        // and nextKey 1.
        assertEquals((101..110).map { "$it" }, first.data.map { it.id })
        assertNull(first.prevKey)
        assertEquals(1, first.nextKey)
        // Page 1 holds only the eleventh channel; its prevKey is 0 and nextKey 2.
        val second = source.load(refresh(1, 10)) as PagingSource.LoadResult.Page
        assertEquals(listOf("111"), second.data.map { it.id })
        assertEquals(0, second.prevKey)
        assertEquals(2, second.nextKey)
        // Past the eleven channels nextKey is null, which ends the appends.
        assertNull((source.load(refresh(2, 10)) as PagingSource.LoadResult.Page).nextKey)
        // A refresh anchored on the fifth channel reloads the page that holds it.
        assertEquals(0, source.getRefreshKey(PagingState(listOf(first, second), 4, PagingConfig(10), 0)))
        // The use case's own paging source, filtered by category.
        val byCategory = useCase().invoke("1").load(refresh(null, 8)) as PagingSource.LoadResult.Page
        assertEquals(listOf("101", "102"), byCategory.data.map { it.id })
        // Category 1 has two channels, fewer than the load size 8, so there is no next page.
        assertNull(byCategory.nextKey)
    }

    @Test
    fun pagePagingSourceKeysCountPagesOfTheLoad() = runBlocking {
        // The page size is 8 and each loaded page is filled with its own page number.
        val source = PagePagingSource(8) { page, limit -> List(limit) { page } }
        // With no key the first page is 1: a load of 24 spans 24 / 8 = 3 pages, 1 to 3, so prevKey
        // is null and nextKey 4.
        val first = source.load(refresh(null, 24)) as PagingSource.LoadResult.Page
        assertEquals(null to 4, first.prevKey to first.nextKey)
        // An append of 8 at key 4 loads page 4 alone: prevKey 3, nextKey 5.
        val next = source.load(PagingSource.LoadParams.Append(4, 8, false)) as PagingSource.LoadResult.Page
        assertEquals(3 to 5, next.prevKey to next.nextKey)
        // A refresh of 24 at key 2 covers pages 2 to 4, so prevKey is 1.
        assertEquals(1, (source.load(refresh(2, 24)) as PagingSource.LoadResult.Page).prevKey)
        // A loader that throws IOException makes load return LoadResult.Error rather than throw.
        val offline = PagePagingSource<Int>(8) { _, _ -> throw IOException("offline") }
        assertTrue(offline.load(refresh(null, 8)) is PagingSource.LoadResult.Error)
    }

    @Test
    fun premiumChannelNeedsSubscription() {
        // Without a subscription the premium channel fails with NoSubscriptionException, whose
        // parse() lists the subscriptions that would unlock it.
        val denied = useCase("omar").getChannelById("103").result() as Wrap.Error
        val exception = denied.exception as NoSubscriptionException
        assertTrue(exception.parse().subscriptionsForThisContent.isNotEmpty())

        // A subscribed user gets the same channel with a non-empty stream URL.
        val channel = useCase("sara").getChannelById("103").data()
        assertEquals("103", channel.id)
        assertTrue(channel.isPremium)
        assertTrue(channel.sourceURL?.url.orEmpty().isNotEmpty())
    }

    @Test
    fun otherChannelErrorIsNotNoSubscription() {
        // An unknown channel id still fails, but not as NoSubscriptionException, so that type is
        // kept for the subscription case.
        val error = useCase("sara").getChannelById("999").result() as Wrap.Error
        assertFalse(error.exception is NoSubscriptionException)
    }

    @Test
    fun sliderItems() {
        val slider = useCase().getTVSlider().data()
        // The slider keeps the server's order, not channel id order.
        assertEquals(listOf("103", "101", "105"), slider.map { it.id })
        assertTrue(slider.first().poster.isNotEmpty())
    }

    @Test
    fun favouriteChannelsInRoom() = runBlocking {
        val useCase = useCase()
        val channel = useCase.getChannelsByCategory("1", 10).data().first()
        // first() reads the current favourite state once from Room.
        assertFalse(useCase.isFavouriteChannel(channel.id).first())
        useCase.insertChannel(channel)
        assertTrue(useCase.isFavouriteChannel(channel.id).first())
        // single() also proves one insert stores exactly one row, which copies the channel's
        // English name and logo.
        val favourite = useCase.getFavouriteChannels().first().single()
        assertEquals(channel.name.en, favourite.englishName)
        assertEquals(channel.logo, favourite.logoOriginal)
        useCase.deleteChannel(channel.id)
        assertFalse(useCase.isFavouriteChannel(channel.id).first())
        assertTrue(useCase.getFavouriteChannels().first().isEmpty())
    }

    @Test
    fun voucherGivesSubscription() {
        // layla's has expired; omar stays without one for the other tests on this class's server.
        val layla = useCase("layla")
        val request = ActivateVoucherRequest("GIFT-30-DAYS", "user-layla", "acc-1003")
        // The reply mentions the subscription, after which the same user can open the premium
        // channel.
        assertTrue(layla.activateVoucher(request).data().contains("subscription"))
        assertEquals("103", layla.getChannelById("103").data().id)
    }

    @Test
    fun voucherFailuresBecomeVoucherException() {
        // A used code fails as VoucherException whose message carries the server's reason,
        // VoucherAlreadyUsed.
        val used = useCase("omar").activateVoucher(ActivateVoucherRequest("GIFT-USED-01", "user-omar", "acc-1002"))
        assertTrue(((used.result() as Wrap.Error).exception as VoucherException).message!!.contains("VoucherAlreadyUsed"))
        val unknown = useCase("omar").activateVoucher(ActivateVoucherRequest("NO-SUCH-CODE", "user-omar", "acc-1002"))
        // An unknown code also fails as VoucherException.
        assertTrue((unknown.result() as Wrap.Error).exception is VoucherException)
    }
}
