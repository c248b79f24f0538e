/*
 * Immutable TV channel record carrying multilingual name and category, logo, poster, source
 * identifiers, an optional stream and a premium flag.
 */
package iq.almanasa.android.domain.tv.model

import iq.almanasa.android.data.media.remote.dto.StreamDto
import iq.almanasa.android.utils.custom_types.MultiLangString

import java.io.Serializable

/**
 * Implements Serializable, so serializing an instance succeeds only if its MultiLangString and
 * StreamDto values are serializable too; sourceURL may be null.
 */
data class TVChannels(
    val categoryId: String,
    val fullSourceName: String,
    val id: String,
    val key: String,
    val logo: String,
    val name: MultiLangString,
    val poster: String,
    val sourceId: String,
    val category: MultiLangString,
    val sourceURL: StreamDto?,
    val isPremium: Boolean
) : Serializable
