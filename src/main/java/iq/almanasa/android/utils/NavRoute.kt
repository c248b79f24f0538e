/*
 * Builds the route strings used for navigation. Each object of the sealed class carries one fixed
 * route name. The companion object turns those names into full destinations. Its path constants
 * join segments with '/', and its builder functions append query parameters in the form
 * "name?key=value", taking the base name from the matching object.
 */
package iq.almanasa.android.utils

import android.util.Log
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Every subclass is a singleton object whose only data is the route name passed here.
 */
sealed class NavRoute(val name: String) {


    /* ------------- pre login ------------ */
    object PreLogin : NavRoute("pre_login")


    /* ---------------- main ---------------- */
    object Home :NavRoute("home")
    /**
     * These helpers read the name fields of objects declared later in the class, so the routes
     * they build follow any rename of those objects.
     */
    companion object {
        const val home = "home"
        const val preLogin = "preLogin"
        /**
         * Constant strings are joined at compile time, so settings is "home/settings".
         */
        const val settings = home + "/settings"
        const val tv = home + "/tv"
        const val schedule = home + "/schedule"
        /**
         * Nests two levels below home: "home/tv/tv_all_channel".
         */
        const val tvAllChannel = tv + "/tv_all_channel"
        const val tvAllFavouriteChannel = tv + "/tv_all_favourite_channel"

        /**
         * The Boolean is written as text, so toExplore(true) gives "explore?focusedSearch=true".
         */
        fun toExplore(focusedSearch: Boolean): String {
            return "${Explore.name}?focusedSearch=$focusedSearch"
        }

        /**
         * URLEncoder form-encodes the poster, turning '/' into %2F and spaces into '+', so it
         * stays a single query value; channelId is inserted unchanged.
         */
        fun toTvPlayer(channelId: String, channelPoster: String): String {
            return "${TvPlayer.name}?channelId=$channelId&channelPoster=${
                URLEncoder.encode(
                    channelPoster,
                    StandardCharsets.UTF_8.toString()
                )
            }"
        }

        /**
         * Same format as toTvPlayer, but under the vod_player route.
         */
        fun toVodPlayer(channelId: String, channelPoster: String): String {
            return "${VodPlayer.name}?channelId=$channelId&channelPoster=${
                URLEncoder.encode(
                    channelPoster,
                    StandardCharsets.UTF_8.toString()
                )
            }"
        }

        /**
         * Logs every call at error level under the tag "nav" before building the route.
         */
        fun toMovieDetails(titleId: String): String {
            Log.e("nav","to title $titleId")
            return "${MovieDetails.name}?titleId=$titleId"
        }

        /**
         * titleId is not encoded, so toAllEpisodes("42") gives "series_all_episode?titleId=42".
         */
        fun toAllEpisodes(titleId : String) : String {
            return "${SeriesAllEpisode.name}?titleId=$titleId"
        }

        /**
         * The title is URL-encoded; collectionId is inserted as is, so it must not contain '&',
         * '?', '/' or '#'.
         */
        fun toCollection(collectionId: String,collectionTitle : String): String {
            return "${Collection.name}?collectionId=$collectionId&collectionTitle=${
                URLEncoder.encode(
                    collectionTitle,
                    StandardCharsets.UTF_8.toString()
                )
            }"
        }
    }
    object TV : NavRoute("tv")
    object Explore : NavRoute("explore")
    object VOD : NavRoute("vod")
    object Settings : NavRoute("settings")
    object TVAllChannel : NavRoute("tv_all_channel")
    object TVAllFavouriteChannel : NavRoute("tv_all_favourite_channel")
    object Music : NavRoute("music")
    object Library : NavRoute("library")
    /* ---------------- end main ---------------- */



    object TvPlayer : NavRoute("tv_player")
    object VodPlayer : NavRoute("vod_player")
    object MovieDetails : NavRoute("movie_details")
    object TVQRCodeLink : NavRoute("tv_qrcode_link")

    object TVManuallyCodeLink : NavRoute("tv_manually_code_link")

    object SeriesAllEpisode : NavRoute("series_all_episode")
    object Player : NavRoute("player")

    /* ---------------- Collection ---------------- */
    object Collection : NavRoute("collection")



    /* ---------------- end Collection ---------------- */



    /* ---------------- music ---------------- */
    object MusicGenres : NavRoute("music_genres")
    object MusicPlaylist : NavRoute("music_playlist")
    object MusicAlbumDetail : NavRoute("music_album_detail")
    object MusicGenre : NavRoute("music_genre")
    /* ---------------- end music ---------------- */

}
