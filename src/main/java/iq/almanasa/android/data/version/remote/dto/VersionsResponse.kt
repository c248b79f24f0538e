/*
 * Gson model of one version-list entry.
 */
package iq.almanasa.android.data.version.remote.dto

import com.google.gson.annotations.SerializedName

data class VersionsResponse(
    @SerializedName("Android-Mobile")
    val mobile: VersionDto
) {

    data class VersionDto(
        @SerializedName("version")
        val version: String
    )

}
