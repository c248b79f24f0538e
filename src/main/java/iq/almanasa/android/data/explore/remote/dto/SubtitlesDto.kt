package iq.almanasa.android.data.explore.remote.dto

import fc.b_2

/**
 * Language, url and format are each nullable and not checked against each other.
 */
data class SubtitlesDto(
    @b_2("language") val language: LanguageDto?,
    @b_2("url") val url: String?,
    @b_2("format") val format: String?,
)
