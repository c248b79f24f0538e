/*
 * Core fields shared by compact and full media models; BaseMedia extends this interface.
 */
package iq.almanasa.android.domain.media.model.contract

import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.utils.custom_types.MultiLangString
import java.time.LocalDate

interface BaseCompactMedia {
    val id: String
    val title: MultiLangString
    val thumbnail: String
    /**
     * Nullable here, though implementers may narrow it to non-null.
     */
    val mainGenre: Genre?
    val releaseDate: LocalDate
    val rating: Double?
}
