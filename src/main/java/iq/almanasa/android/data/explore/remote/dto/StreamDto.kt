package iq.almanasa.android.data.explore.remote.dto

import fc.b_2

/**
 * Every field is nullable, and signatureExpiration stays a raw String, not parsed here.
 */
data class StreamDto(
    @b_2("bucketName") val bucketName: String?,
    @b_2("fileName") val fileName: String?,
    @b_2("pid") val pid: String?,
    @b_2("resolution") val resolution: String?,
    @b_2("scheme") val scheme: String?,
    @b_2("signatureExpiration") val signatureExpiration: String?,
    @b_2("url") val url: String?,
    @b_2("videoQualityId") val videoQualityId: Int?,
)
