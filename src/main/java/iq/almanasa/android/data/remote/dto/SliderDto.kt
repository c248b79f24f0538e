/*
 * Gson model of one slider, with defaults for keys the JSON lacks; only id reaches its segment.
 */
package iq.almanasa.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SliderDto(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("id_groups")
    var idGroups: Int = 0,

    @SerializedName("name")
    var name: String = ""
)
