/*
 * Summary form of a media collection, carrying a video count, a duration and media thumbnails, but
 * not the media items themselves.
 */
package iq.almanasa.android.domain.collections.model.mediaCollection

import iq.almanasa.android.utils.custom_types.MultiLangString

import java.time.Duration

data class CompactMediaCollection(
    override val id: String,
    override val title: MultiLangString,
    override val thumbnail: String,
    val initialMediaThumbnails: List<String>,
    val videosCount: Int,
    val duration: Duration
) : BaseMediaCollection
