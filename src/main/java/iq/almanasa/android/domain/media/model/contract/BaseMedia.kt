/*
 * Extends BaseCompactMedia with summary, plot and storyline texts, plus genre, trailer and cast
 * fields for full media records.
 */
package iq.almanasa.android.domain.media.model.contract

import iq.almanasa.android.utils.custom_types.MultiLangString

interface BaseMedia : BaseCompactMedia {
    val summary: MultiLangString
    val plot: MultiLangString
    val storyline: MultiLangString
    val genres: List<String>
    val trailer: String
    val topCast: List<String>
}
