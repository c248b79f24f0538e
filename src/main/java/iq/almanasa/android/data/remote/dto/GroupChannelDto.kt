/*
 * Holds one group channel record read from JSON by Gson, with each property bound by its
 * SerializedName key and every property mutable after parsing.
 */
package iq.almanasa.android.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so Gson can construct through it and leave any key absent from the JSON at its default. Since
 * sourceStream is typed Any, Gson fills it with a generic value whose kind depends on the JSON
 * shape, such as a map for an object or a list for an array.
 */
data class GroupChannelDto(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("groups_awesome_icon")
    var groupsAwesomeIcon: String = "",
    @SerializedName("groups_link")
    var groupsLink: String = "",
    @SerializedName("groups_logo")
    var groupsLogo: String = "",
    @SerializedName("groups_main_icon")
    var groupsMainIcon: String = "",
    @SerializedName("groups_mobile_logo")
    var groupsMobileLogo: String = "",
    @SerializedName("groups_name_ar")
    var groupsNameAr: String = "",
    @SerializedName("groups_name_en")
    var groupsNameEn: String = "",
    @SerializedName("groups_sorting_index")
    var groupsSortingIndex: Int = 0,
    @SerializedName("groups_sub_icon")
    var groupsSubIcon: String = "",
    @SerializedName("id_groups")
    var idGroups: Int = 0,
    @SerializedName("link")
    var link: String = "",
    @SerializedName("link2")
    var link2: String = "",
    @SerializedName("link3")
    var link3: String = "",
    @SerializedName("link4")
    var link4: String = "",
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("logo_name")
    var logoName: String = "",
    @SerializedName("mobile_logo")
    var mobileLogo: String = "",
    @SerializedName("name_ar")
    var nameAr: String = "",
    @SerializedName("name_en")
    var nameEn: String = "",
    @SerializedName("real_channel_logo")
    var realChannelLogo: String = "",
    @SerializedName("source_stream")
    var sourceStream: Any = Any()
)
