/*
 * Holds one group as Gson reads it: icon name, id, Arabic and English names and a sorting index.
 */
package iq.almanasa.android.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a missing JSON key can leave a non-null String field
 * null.
 */
data class GroupDto(
    @SerializedName("awesome_icon")
    var awesomeIcon: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("name_ar")
    var nameAr: String,
    @SerializedName("name_en")
    var nameEn: String,
    @SerializedName("sorting_index")
    var sortingIndex: Int
)
