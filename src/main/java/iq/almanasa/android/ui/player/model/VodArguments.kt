/*
 * Bundles the series, season, episode and title data for the VOD player, along with a blank value
 * to start from.
 */
package iq.almanasa.android.ui.player.model

import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.utils.custom_types.MultiLangString

/**
 * What the VOD player is asked to play, as VodPlayerActivity reads it from its intent extras.
 */
data class VodArguments(
    val seriesDetails: List<ProductionsPreview>,
    val seasonInfo: List<SeasonInfo>,
    val episode: ProductionsPreview,
    val title: String,
    val episodeType: Boolean,
    val titleId: String,
) {
    companion object {
        /**
         * Every field is empty or false. The episode is built by position from zeros and blank
         * strings, including a MultiLangString that is blank in both languages.
         */
        val Default = VodArguments(
            seriesDetails = emptyList(),
            seasonInfo = emptyList(),
            episode = ProductionsPreview(0, 0, 0, "", "", "", MultiLangString(ar = "", en = ""), "", "", 0, "", "", 0),
            title = "",
            episodeType = false,
            titleId = "",
        )
    }
}
