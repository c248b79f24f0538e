/*
 * Groups one stream's string fields, including its url and signature expiration, with an integer
 * videoQualityId.
 */
package iq.almanasa.android.domain.explore.model

data class Stream(
    val bucketName: String,
    val fileName: String,
    val pid: String,
    val resolution: String,
    val scheme: String,
    val signatureExpiration: String,
    val url: String,
    val videoQualityId: Int
)
