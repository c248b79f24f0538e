/*
 * Exercises the VOD data layer without any UI. setUp builds Retrofit with the authorization
 * interceptor and the explore repository, and each test wires the real mappers, services,
 * repositories and use cases by hand through the DI modules' provider functions, against the stub
 * server. Flow<Wrap<T>> results are reduced to their last emission by result and data.
 * PagingSources are loaded directly with LoadParams, while Flow<PagingData> goes through a
 * PagingDataPresenter in firstLoad. Failure cases stop the server or request unknown ids,
 * expecting Wrap.Error or LoadResult.Error.
 */
package iq.almanasa.android.vod

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.data.collections.remote.mapper.CollectionDtoToCompactCollectionMapper
import iq.almanasa.android.data.collections.remote.mapper.CollectionDtoToExpandedCollectionMapper
import iq.almanasa.android.data.collections.remote.mapper.DurationDtoToDurationMapper
import iq.almanasa.android.data.collections.remote.mapper.HomeCollectionsDtoToHomeCollectionsMapper
import iq.almanasa.android.data.collections.remote.service.DefaultCollectionsService
import iq.almanasa.android.data.collections.repository.DefaultCollectionsRepository
import iq.almanasa.android.data.explore.remote.dto.SubtitlesDto
import iq.almanasa.android.data.explore.remote.mapper.EpomAdsDtoToEpomAdsMapper
import iq.almanasa.android.data.explore.remote.mapper.ExploreDtoToExploreMapper
import iq.almanasa.android.data.explore.remote.mapper.ExploreGenreDtoToExploreGenreMapper
import iq.almanasa.android.data.explore.remote.mapper.LanguageDtoToLanguageMapper
import iq.almanasa.android.data.explore.remote.mapper.OriginalLanguageDtoToOriginalLanguageMapper
import iq.almanasa.android.data.explore.remote.mapper.StreamDtoToStreamMapper
import iq.almanasa.android.data.explore.remote.mapper.SubtitlesDtoToSubtitlesMapper
import iq.almanasa.android.data.explore.remote.mapper.VideoProductionDtoToVideoProductionMapper
import iq.almanasa.android.data.explore.remote.service.DefaultExploreService
import iq.almanasa.android.data.explore.repository.DefaultExploreRepository
import iq.almanasa.android.data.explore.repository.ExplorePagingSource
import iq.almanasa.android.data.explore.repository.SearchPagingSource
import iq.almanasa.android.data.genres.remote.mapper.GenreDtoToGenreMapper
import iq.almanasa.android.data.media.remote.mapper.MediaDtoToCompactMediaMapper
import iq.almanasa.android.data.media.remote.service.DefaultMediaService
import iq.almanasa.android.data.media.repository.DefaultMediaRepository
import iq.almanasa.android.data.moviedatails.remote.mapper.CastDtoToCastMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.CrewDtoToCrewMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.MovieDetailsDtoToMovieDetailsMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.ProductionsPreviewDtoToProductionsPreviewMapper
import iq.almanasa.android.data.moviedatails.remote.mapper.SeasonInfoDtoToSeasonInfoMapper
import iq.almanasa.android.data.moviedatails.remote.service.DefaultMovieDetailsService
import iq.almanasa.android.data.moviedatails.repository.DefaultMovieDetailsRepository
import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.data.seriesdetails.remote.service.DefaultEpisodeService
import iq.almanasa.android.data.seriesdetails.repository.DefaultEpisodeRepository
import iq.almanasa.android.di.modules.CommonModule
import iq.almanasa.android.di.modules.DataStoreModule
import iq.almanasa.android.di.modules.NetworkModule
import iq.almanasa.android.di.modules.repository.ExploreRepositoryModule
import iq.almanasa.android.di.modules.repository.MediaRepositoryModule
import iq.almanasa.android.di.modules.repository.MovieDetailsRepositoryModule
import iq.almanasa.android.domain.collections.model.HomeCollections.ViewType
import iq.almanasa.android.domain.collections.use_cases.implementation.DefaultGetVodHomeCollectionsUseCase
import iq.almanasa.android.domain.epom.usecases.implementation.DefaultGetEpomUseCase
import iq.almanasa.android.domain.explore.use_cases.implementation.DefaultGetExploreUseCase
import iq.almanasa.android.domain.media.use_cases.implementation.DefaultGetCollectionMediaUseCase
import iq.almanasa.android.domain.moviedatails.use_cases.implementation.DefaultGetMovieDetailsUseCase
import iq.almanasa.android.domain.seriesdetails.use_cases.implementation.DefaultGetEpisodeUseCase
import iq.almanasa.android.ui.auth.AppAuthHandler
import iq.almanasa.android.ui.auth.ApplicationStateManager
import iq.almanasa.android.ui.auth.AuthProcess
import iq.almanasa.android.ui.auth.PersistentTokenStorage
import iq.almanasa.android.utils.SessionManager
import iq.almanasa.android.utils.custom_types.exceptions.OtherApiResponseException
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.network.DefaultResponseErrorExtractor
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The VOD jobs through the real use cases, repositories, services and Retrofit, against StubServer. */
@RunWith(RobolectricTestRunner::class)
class VodDataTest : StubServerTest() {
    /**
     * Rebuilt in setUp before each test, sharing one Retrofit with the Epom API.
     */
    private lateinit var api: AlmanasaApi
    /**
     * Shared by the explore, video-production and ads tests.
     */
    private lateinit var exploreRepository: DefaultExploreRepository
    private val extractor = DefaultResponseErrorExtractor()
    /**
     * The coroutine context handed to every repository built here.
     */
    private val io = CommonModule.provideIOCoroutineContext()
    private val duration = DurationDtoToDurationMapper()
    /**
     * The list mapper used by the explore repository and passed directly to both paging sources;
     * it maps genres into lists and original languages.
     */
    private val exploreList = ExploreRepositoryModule.provideExploreDtoToExploreListMapper(
        ExploreDtoToExploreMapper(
            ExploreRepositoryModule.provideGenreDtoToGenreListMapper(ExploreGenreDtoToExploreGenreMapper()),
            OriginalLanguageDtoToOriginalLanguageMapper()
        )
    )
    /**
     * Shared by the details repository and the episode repository.
     */
    private val previews = MovieDetailsRepositoryModule
        .bindProductionsPreviewDtoToProductionsPreviewListMapper(ProductionsPreviewDtoToProductionsPreviewMapper())

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        PersistentTokenStorage(context)
        // The session chain is built only to give the authorization interceptor its
        // SessionManager.
        val session = SessionManager(AuthProcess(ApplicationStateManager(), AppAuthHandler(context)))
        val retrofit = NetworkModule.provideAlmanasaRetrofit(
            NetworkModule.provideDefaultOkHttpBuilder(),
            NetworkModule.provideAlmanasaAuthorizationInterceptor(session)
        )
        api = NetworkModule.provideAlmanasaApi(retrofit)
        val production = VideoProductionDtoToVideoProductionMapper(
            ExploreRepositoryModule.provideStreamDtoToStreamListMapper(StreamDtoToStreamMapper()),
            ExploreRepositoryModule.bindSubtitlesDtoToSubtitlesListMapper(
                SubtitlesDtoToSubtitlesMapper(LanguageDtoToLanguageMapper())
            ),
            duration
        )
        // Its arguments are the service (with both APIs), io, the explore list mapper, the
        // production and ads mappers, the API again, and the DataStore from DataStoreModule.
        exploreRepository = DefaultExploreRepository(
            DefaultExploreService(extractor, api, NetworkModule.provideAlmanasaEpomApi(retrofit)),
            io, exploreList, production, EpomAdsDtoToEpomAdsMapper(), api,
            DataStoreModule.provideDataStore(context)
        )
    }

    /**
     * last() waits for the flow to complete and keeps only its final value, so earlier emissions
     * are skipped. It throws on an empty flow, or after 20 s.
     */
    private fun <T> Flow<Wrap<T>>.result(): Wrap<T> = runBlocking { withTimeout(20_000) { last() } }

    /**
     * Anything but Wrap.Success fails with the wrapper in the message; a Success with null data
     * fails on !!.
     */
    private fun <T> Flow<Wrap<T>>.data(): T = result().let { it as? Wrap.Success ?: error("Not a success: $it") }.data!!

    /** What a list shows after the first load, presented as the screens present PagingData. */
    private fun <T : Any> Flow<PagingData<T>>.firstLoad(): List<T> = runBlocking {
        // No differ or adapter is needed: only the snapshot is read, so the event hook does
        // nothing.
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
        }
        // Started UNDISPATCHED so it is already subscribed to page updates before collection
        // begins and cannot miss the first one.
        val updated = async(start = CoroutineStart.UNDISPATCHED) { presenter.onPagesUpdatedFlow.first() }
        // collectFrom suspends for as long as the PagingData is live, so this job keeps running
        // until it is cancelled.
        val collecting = launch { collectLatest { presenter.collectFrom(it) } }
        withTimeout(20_000) { updated.await() }
        // Without this cancel, runBlocking would wait on the endless collection and never return.
        collecting.cancel()
        presenter.snapshot().items
    }

    @Test
    fun vodHomeCollections() {
        val mediaList = MediaRepositoryModule.provideMediaDtoToCompactMediaListMapper(
            MediaDtoToCompactMediaMapper(GenreDtoToGenreMapper())
        )
        val home = DefaultGetVodHomeCollectionsUseCase(
            DefaultCollectionsRepository(
                DefaultCollectionsService(extractor, api), io,
                HomeCollectionsDtoToHomeCollectionsMapper(
                    CollectionDtoToCompactCollectionMapper(duration),
                    CollectionDtoToExpandedCollectionMapper(mediaList)
                )
            )
        )().data().data

        // Position in the home list decides the view type: the slider is first, with m1, s1 and m2
        // in server order.
        val slider = home[0] as ViewType.Slider
        assertEquals(listOf("m1", "s1", "m2"), slider.data.compactMedia.map { it.id })
        val compact = (home[1] as ViewType.VerticalCollectionsList).data
        // The vertical list holds two compact collections with 2 and 3 videos; the first of them
        // has two initial thumbnails.
        assertEquals(listOf(2, 3), compact.map { it.videosCount })
        assertEquals(2, compact[0].initialMediaThumbnails.size)
        assertEquals("c3", (home[2] as ViewType.HorizontalMediaList).data.id)
    }

    @Test
    fun collectionTitlesPaged() = runBlocking {
        val source = DefaultGetCollectionMediaUseCase(
            DefaultMediaRepository(
                DefaultMediaService(extractor, api),
                MediaRepositoryModule.provideMediaDtoToCompactMediaListMapper(MediaDtoToCompactMediaMapper(GenreDtoToGenreMapper()))
            )
        )("c3")

        // With a load size of 2, the first page is m1 and m3 and a next key is set; appending from
        // that key gives only r1 with no next key, which ends the collection.
        val first = source.load(LoadParams.Refresh(null, 2, false)) as LoadResult.Page
        assertEquals(listOf("m1", "m3"), first.data.map { it.id })
        val second = source.load(LoadParams.Append(first.nextKey!!, 2, false)) as LoadResult.Page
        assertEquals(listOf("r1"), second.data.map { it.id })
        assertNull(second.nextKey)
        val port = serverDown()
        // runCatching so that a thrown exception fails the final assert instead of escaping;
        // serverBack runs before the assert either way.
        val offline = runCatching { source.load(LoadParams.Refresh(null, 2, false)) }
        serverBack(port)
        // A load while the server is down must be reported as LoadResult.Error, not thrown.
        assertTrue(offline.getOrNull() is LoadResult.Error)
    }

    @Test
    fun exploreByTypeAndGenreAndSearch() {
        val explore = DefaultGetExploreUseCase(exploreRepository)

        // No filter and title type "0" both give all 6 titles; type "2" narrows them to s1 and s2.
        assertEquals(6, explore.getExplore().firstLoad().size)
        assertEquals(listOf("s1", "s2"), explore.getExploreByTitleType("2").firstLoad().map { it.id })
        assertEquals(6, explore.getExploreByTitleType("0").firstLoad().size)
        assertEquals(listOf("m2", "s2"), explore.getGenreByGenreId("12").firstLoad().map { it.id })
        // Genre and type combine: genre 12 alone is m2 and s2, and adding type "1" leaves only m2.
        assertEquals(listOf("m2"), explore.getGenreByGenreIdAndTitleType("12", "1").firstLoad().map { it.id })
        assertEquals(listOf("s1"), explore.getSearchResult("tigris", "").firstLoad().map { it.id })
        // Search with an empty type finds s1; the same query with type "1" gives an empty list
        // rather than an error.
        assertEquals(listOf<String>(), explore.getSearchResult("tigris", "1").firstLoad().map { it.id })
    }

    @Test
    fun titleDetails() {
        val details = DefaultGetMovieDetailsUseCase(
            DefaultMovieDetailsRepository(
                DefaultMovieDetailsService(extractor, api), io,
                MovieDetailsDtoToMovieDetailsMapper(
                    previews,
                    MovieDetailsRepositoryModule.bindCrewDtoToCrewListMapper(CrewDtoToCrewMapper()),
                    MovieDetailsRepositoryModule.bindCastDtoToCastListMapper(CastDtoToCastMapper()),
                    MovieDetailsRepositoryModule.bindSeasonInfoDtoToSeasonInfoListMapper(SeasonInfoDtoToSeasonInfoMapper()),
                    MovieDetailsRepositoryModule.bindGenreDtoToGenreListMapper(
                        iq.almanasa.android.data.moviedatails.remote.mapper.GenreDtoToGenreMapper()
                    ),
                    duration
                )
            )
        ).getMovieDetails("s1").data()

        assertEquals("Tigris Tales", details.name.en)
        // Cast order follows the server's answer: p1, then p2.
        assertEquals(listOf("p1", "p2"), details.cast.map { it.personId })
        // The "all seasons" entry comes first, then the title's seasons.
        assertEquals(listOf(0, 1, 2), details.seasonInfos.map { it.number })
        assertTrue(details.portraitPoster.isNotEmpty())
    }

    @Test
    fun episodesAllAndBySeason() {
        val episodes = DefaultGetEpisodeUseCase(DefaultEpisodeRepository(DefaultEpisodeService(extractor, api), io, previews))

        // The last argument limits the count: s1 has 5 episodes with a limit of 10 but gives 2
        // with a limit of 2, and season 2 lists episodes 1 to 3.
        assertEquals(5, episodes.getAllEpisodes("s1", 10).data().size)
        assertEquals(listOf(1, 2, 3), episodes.getEpisodesBySeason("s1", 2, 10).data().map { it.episode })
        assertEquals(2, episodes.getAllEpisodes("s1", 2).data().size)
    }

    @Test
    fun videoProductionWithStreamsAndSubtitles() {
        val production = DefaultGetExploreUseCase(exploreRepository).getVideoProduction("s1e1").data()

        assertEquals("s1e1", production.productionId)
        // The production's duration arrives through the duration mapper as 44 minutes.
        assertEquals(Duration.ofMinutes(44), production.duration)
        // Stream URLs point at the stub server's base URL.
        assertEquals(listOf("${server.baseUrl()}/media/clip.m3u8"), production.streams.map { it.url })
        assertEquals(listOf("Arabic", "English"), production.subtitles.map { it.language.name.en })
        // An entry without its language takes the language's placeholder instead of failing the answer.
        val languageless = SubtitlesDtoToSubtitlesMapper(LanguageDtoToLanguageMapper())(SubtitlesDto(null, "clip-ar.vtt", null))
        assertEquals(listOf("Title Missing!", "clip-ar.vtt", ""), listOf(languageless.language.name.en, languageless.url, languageless.format))
    }

    @Test
    fun adsClientIpAdAndLastShownTime() = runBlocking {
        val ads = DefaultGetEpomUseCase(exploreRepository)
        val key = "YOUR_EPOM_PLACEMENT_KEY"

        val ip = ads.getClientIP().data()
        assertEquals("127.0.0.1", ip)
        val ad = ads.getEntireEpomAds(ip, key).data()
        assertTrue(ad.success)
        assertEquals("${server.baseUrl()}/media/ad-slider.html", ad.click)
        // Not shown yet: reads as a day ago.
        val before = ads.getTimeForKey(key)!!
        assertTrue(before.isBefore(DateTime.now().minusHours(23)))
        val shown = DateTime.now()
        ads.setTimeForKey(key, shown)
        // Reading the key back after setTimeForKey gives the same instant to the millisecond.
        assertEquals(shown.millis, ads.getTimeForKey(key)!!.millis)
    }

    @Test
    fun pagingSourcesStartAtTheFirstTitlesWithoutAKey() = runBlocking {
        // A null key means the first page; this one request is reused for every source below.
        val refresh = LoadParams.Refresh<Int>(null, 10, false)

        val explore = ExplorePagingSource(api, null, null, exploreList).load(refresh) as LoadResult.Page
        assertEquals(6, explore.data.size)
        assertNull(explore.prevKey)
        // Starting without a key, the explore source gives no previous key and 1 as its next key.
        assertEquals(1, explore.nextKey)
        val search = SearchPagingSource(api, "tigris", null, exploreList).load(refresh) as LoadResult.Page
        assertEquals(listOf("s1"), search.data.map { it.id })
        // A refused request (an unknown title type: 400) ends paging.
        assertNull((ExplorePagingSource(api, "10", "nope", exploreList).load(refresh) as LoadResult.Page).nextKey)
        // The two sources treat a refused request differently: explore returns a Page with no next
        // key, while search returns an Error.
        assertTrue(SearchPagingSource(api, "tigris", "nope", exploreList).load(refresh) is LoadResult.Error)
    }

    @Test
    fun httpErrorsBecomeTypedErrors() {
        val error = DefaultGetExploreUseCase(exploreRepository).getVideoProduction("nope").result() as Wrap.Error
        // An HTTP 404 reaches the caller as Wrap.Error wrapping an OtherApiResponseException with
        // status code 404.
        assertEquals(404, (error.exception as OtherApiResponseException).statusCode)

        // An ads request with a key the server does not know ends as Wrap.Error.
        val ad = DefaultGetEpomUseCase(exploreRepository).getEntireEpomAds("127.0.0.1", "unknown-key").result()
        assertTrue(ad is Wrap.Error)
    }
}
