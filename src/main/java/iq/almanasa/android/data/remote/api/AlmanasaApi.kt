/*
 * Declares the Retrofit endpoints for the catalogue backend: genres, home collections, explore and
 * search listings, title details, episodes, a streaming token and a notification test. Each call
 * is a suspend function, so it must run inside a coroutine. Most return Response<T>, which leaves
 * status checks and null bodies to the caller. testFcm returns a bare ResponseBody instead, so
 * Retrofit throws HttpException on a non-2xx reply. Paged endpoints all use the skip/take query
 * pair.
 */
package iq.almanasa.android.data.remote.api

import iq.almanasa.android.data.collections.remote.dto.HomeCollectionsDto
import iq.almanasa.android.data.explore.remote.dto.ExploreResultListDto
import iq.almanasa.android.data.explore.remote.dto.ExploreTitleListDto
import iq.almanasa.android.data.explore.remote.dto.VideoProductionDto
import iq.almanasa.android.data.genres.remote.dto.GenresDto
import iq.almanasa.android.data.media.remote.dto.MediaListDto
import iq.almanasa.android.data.moviedatails.remote.dto.MovieDetailsDto
import iq.almanasa.android.data.remote.dto.FcmTestRequest
import iq.almanasa.android.data.seriesdetails.remote.dto.EpisodeListDto
import iq.almanasa.android.data.seriesdetails.remote.dto.SeriesDetailsDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.ResponseBody

interface AlmanasaApi {

    @GET("genres/getAll")
    suspend fun getAllGenres(): Response<GenresDto>

    @GET("mobile/home")
    suspend fun getHomeCollections(): Response<HomeCollectionsDto>

    /**
     * The Kotlin offset and limit are sent as skip and take, so getCollectionMedia("x", 40, 20)
     * requests collection/titles/x?skip=40&take=20.
     */
    @GET("collection/titles/{collectionId}")
    suspend fun getCollectionMedia(
        @Path("collectionId") collectionId: String,
        @Query("skip") offset: Int,
        @Query("take") limit: Int,
    ): Response<MediaListDto>

    @GET("title/explore")
    suspend fun getExplore(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<ExploreTitleListDto>

    /**
     * This template and the one for getExploreByTitleType produce the same URL shape, so only the
     * server decides whether the segment is read as a genre id or a title type.
     */
    @GET("title/explore/{genreId}")
    suspend fun getGenreByGenreId(
        @Path("genreId") genreId: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<ExploreTitleListDto>

    @GET("title/explore/{titleType}")
    suspend fun getExploreByTitleType(
        @Path("titleType") titleType: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<ExploreTitleListDto>

    @GET("title/explore/genre/{genreId}/{titleType}")
    suspend fun getGenreByGenreIdAndTitleType(
        @Path("genreId") genreId: String,
        @Path("titleType") titleType: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<ExploreTitleListDto>

    @GET("title/search")
    suspend fun getSearchResult(
        @Query("searchString") searchString: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("type") type: String
    ): Response<ExploreResultListDto>

    /**
     * getMovieDetails and getSeriesDetails send the identical request and differ only in the Gson
     * target type, so the caller must choose the one that matches the title.
     */
    @GET("title/{titleId}")
    suspend fun getMovieDetails(@Path("titleId") titleId: String): Response<MovieDetailsDto>

    @GET("title/{titleId}")
    suspend fun getSeriesDetails(@Path("titleId") titleId: String): Response<SeriesDetailsDto>

    @GET("video/production/{productionId}")
    suspend fun getVideoProduction(@Path("productionId") productionId: String): Response<VideoProductionDto>

    @GET("production/title/{titleId}")
    suspend fun getAllEpisodes(
        @Path("titleId") titleId: String,
        @Query("skip") offset: Int,
        @Query("take") limit: Int
    ): Response<EpisodeListDto>

    @GET("production/title/{titleId}/{season}")
    suspend fun getEpisodesBySeason(
        @Path("titleId") titleId: String,
        @Path("season") season: Int,
        @Query("skip") offset: Int,
        @Query("take") limit: Int
    ): Response<EpisodeListDto>

    /**
     * The fixed scheme query stays in the path and Retrofit appends pid after it, so pid=7
     * produces a URL ending in &pid=7.
     */
    @GET("streaming/starzplay/token?scheme=widevine")
    suspend fun getStarzPlayToken(@Query("pid") pid: String): Response<String>

    @POST("cms/notification")
    suspend fun testFcm(@Body request: FcmTestRequest): ResponseBody
}
