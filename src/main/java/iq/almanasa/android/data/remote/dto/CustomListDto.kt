/*
 * Gson model of one custom list; the defaults cover keys the JSON lacks, and view picks the list's
 * layout in segment().
 */
package iq.almanasa.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CustomListDto(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var nameEn: String = "",

    @SerializedName("name_ar")
    var nameAr: String = "",

    @SerializedName("view")
    var view: String = ""
)
