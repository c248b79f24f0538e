package iq.almanasa.android.data.explore.remote.dto

import fc.b_2

/**
 * Every field is nullable, so a null success or directFileDownload counts as neither true nor
 * false.
 */
data class EpomAdsDto(
    @b_2("beacon") val beacon: String?,
    @b_2("click") val click: String?,
    @b_2("code") val code: String?,
    @b_2("creative") val creative: String?,
    @b_2("directFileDownload") val directFileDownload: Boolean?,
    @b_2("success") val success: Boolean?
)
