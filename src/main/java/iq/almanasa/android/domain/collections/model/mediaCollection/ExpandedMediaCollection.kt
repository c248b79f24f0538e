/*
 * Full form of a media collection that carries its compact media items; both slider and horizontal
 * home rows are built from it.
 */
package iq.almanasa.android.domain.collections.model.mediaCollection

import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.utils.custom_types.MultiLangString

data class ExpandedMediaCollection(
    override val id: String,
    override val title: MultiLangString,
    override val thumbnail: String,
    val compactMedia: List<CompactMedia>
) : BaseMediaCollection
