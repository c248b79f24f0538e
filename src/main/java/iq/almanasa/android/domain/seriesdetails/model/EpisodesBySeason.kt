/*
 * Carries a list of episode previews and a list of season info entries in one immutable value.
 */
package iq.almanasa.android.domain.seriesdetails.model

import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo

data class EpisodesBySeason(
    val episodes: List<ProductionsPreview>,
    val seasons: List<SeasonInfo>
)
