/*
 * Gson model of a stream response: each source has a media URL and key-system entries, of which
 * only a Widevine license URL is read.
 */
package iq.almanasa.android.data.laliga.remote.dto

import com.google.gson.annotations.SerializedName

data class LaLigaStreamsDto(
    @SerializedName("sources")
    val sources: List<StreamSource> = emptyList()
) {
    data class StreamSource(

        @SerializedName("src")
        val src: String,
        @SerializedName("key_systems")
        val systems: StreamKeys,
    ) {
        /**
         * widevineKey is null by default, for a response that lists no Widevine entry.
         */
        data class StreamKeys(
            @SerializedName("com.widevine.alpha")
            val widevineKey: WidevineKey? = null
        ) {
            data class WidevineKey(
                @SerializedName("license_url")
                val licenseUrl: String
            )
        }
    }
}
