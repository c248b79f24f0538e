/*
 * Immutable data class holding the fields of an ad response, including its success flag.
 */
package iq.almanasa.android.domain.epom.model

data class EpomAds(
    val beacon: String,
    val click: String,
    val code: String,
    val creative: String,
    val directFileDownload: Boolean,
    val success: Boolean
)
