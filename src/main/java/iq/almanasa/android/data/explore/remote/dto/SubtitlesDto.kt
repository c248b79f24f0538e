/*
 * Pairs one subtitle track's language with its file URL and format string.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName

data class SubtitlesDto(
    @SerializedName("language") val language: LanguageDto?,
    @SerializedName("url") val url: String?,
    @SerializedName("format") val format: String?,
)
