/*
 * Gson-mapped preview of one production linked to a title. It carries ids, an image, a name, a
 * type, release data, and season and episode numbers.
 */
package iq.almanasa.android.data.moviedatails.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * All thirteen properties are nullable with null defaults, so Kotlin generates a no-argument
 * constructor and any key absent from the JSON stays null.
 */
data class ProductionsPreviewDto(
    @SerializedName("episode") var episode: Int? = null,
    @SerializedName("episodeIndex") var episodeIndex: Int? = null,
    @SerializedName("externalId") var externalId: Int? = null,
    @SerializedName("fullSourceName") var fullSourceName: String? = null,
    @SerializedName("image") var image: ImageDto? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("name") var name: NameDto? = null,
    @SerializedName("productionType") var productionType: String? = null,
    @SerializedName("releaseDate") var releaseDate: String? = null,
    @SerializedName("season") var season: Int? = null,
    @SerializedName("sourceId") var sourceId: String? = null,
    @SerializedName("titleId") var titleId: String? = null,
    @SerializedName("year") var year: Int? = null
)
