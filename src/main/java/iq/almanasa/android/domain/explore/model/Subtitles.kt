/*
 * Ties a subtitle url and its format string to a Language value.
 */
package iq.almanasa.android.domain.explore.model

data class Subtitles(
    val language: Language,
    val url: String,
    val format: String
)
