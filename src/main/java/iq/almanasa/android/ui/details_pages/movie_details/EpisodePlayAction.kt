/*
 * Launches the video player for one episode, passing the show's name, title id, season list,
 * series details and episode as intent extras. The season list, series details and episode are
 * sent as JSON strings made with Gson, so the player must parse them back. Both state objects must
 * already hold loaded data when this runs.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import com.google.gson.Gson
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.ui.player.VodPlayerActivity
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

class EpisodePlayAction(
    private val wrapState: State<Any?>,
    private val preview: ProductionsPreview,
    private val isEnglish: Boolean,
    private val context: Context,
    private val titleId: String,
    private val detailsState: State<Wrap<MovieDetails>>
) : (ProductionsPreview) -> Unit {
    override fun invoke(it: ProductionsPreview) {
        val gson = Gson()
        val jsonSeasonInfoArray: String =
            gson.toJson(detailsState.value.data!!.seasonInfos)
        val seriesDetailsString: String =
            gson.toJson((wrapState.value as Wrap<*>).data)
        val episodeDetailsString: String = gson.toJson(preview)
        val name: String =
            if (isEnglish) detailsState.value.data!!.name.en else detailsState.value.data!!.name.ar
        val playerIntent = Intent(
            context,
            VodPlayerActivity::class.java
        )
        playerIntent.putExtra("video_title", name)
        playerIntent.putExtra("episode_type", true)
        playerIntent.putExtra("title_id", titleId)
        playerIntent.putExtra("season_info", jsonSeasonInfoArray)
        playerIntent.putExtra("series_details", seriesDetailsString)
        playerIntent.putExtra("episode", episodeDetailsString)
        context.startActivity(playerIntent)
    }
}
