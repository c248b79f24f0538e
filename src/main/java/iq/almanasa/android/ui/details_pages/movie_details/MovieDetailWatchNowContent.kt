/*
 * Draws the watch-now bar, and a press opens VodPlayerActivity for the title. The handler reads
 * the loaded details and a second wrapped state, turns them into Gson JSON string extras and
 * starts the activity, while the download button only calls onBack.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.google.gson.Gson
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.ui.player.VodPlayerActivity
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

internal class MovieDetailWatchNowContent(
    private val controller: NavController,
    private val onBack: () -> Unit,
    private val movieDetailState: State<Wrap<MovieDetails>>,
    private val english: Boolean,
    private val wrapState: State<Wrap<*>>,
    private val context: Context,
    private val titleId: String
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Nothing happens until details have loaded, nor while productionsPreview is empty (there is
        // no episode to play). The !! reads assume data is still non-null.
        WatchNowBottomBar(
            navController = controller,
            onWatchNowPressed = {
                val video =
                    movieDetailState.value.data ?: return@WatchNowBottomBar

                val gson = Gson()

                val videoTitle = if (english)
                    movieDetailState.value.data?.name?.en
                else
                    movieDetailState.value.data?.name?.ar

                val episodeType = (movieDetailState.value.data!!.titleType == "series")

                val seasonInfo =
                    gson.toJson(movieDetailState.value.data!!.seasonInfos)
                val episodeInfo = gson.toJson((wrapState.value.data))
                val episode = gson.toJson(video.productionsPreview.firstOrNull() ?: return@WatchNowBottomBar)
                val intent = Intent(context, VodPlayerActivity::class.java).apply {
                    // The english flag picks name.en or name.ar, and the title is null when the
                    // name is missing.
                    putExtra("video_title", videoTitle)
                    // True only when titleType equals "series" exactly, so any other value or
                    // casing counts as false.
                    putExtra("episode_type", episodeType)
                    putExtra("title_id", titleId)
                    // Seasons, series details and episode travel as JSON strings, so the player
                    // has to parse them back into matching types.
                    putExtra("season_info", seasonInfo)
                    // Gson writes a null value here as the JSON text null.
                    putExtra("series_details", episodeInfo)
                    putExtra("episode", episode)
                }
                context.startActivity(intent)
            },
            onDownloadPressed = onBack
        )
    }

}
