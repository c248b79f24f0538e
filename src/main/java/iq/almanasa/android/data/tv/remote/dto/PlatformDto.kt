/*
 * Platform entry with a numeric id and a localized name.
 */
package iq.almanasa.android.data.tv.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.NameDto

@Keep
data class PlatformDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: NameDto
)
