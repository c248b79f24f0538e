/*
 * Gson model for one row of the item_list reply, flattening channel, custom-list and group columns
 * into a single record keyed by their snake_case names.
 */
package iq.almanasa.android.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively without running the constructor. A missing Int column such
 * as id, id_groups or groups_sorting_index therefore reads as 0 rather than failing, whereas sort,
 * declared Int?, reads as null. channels_source_stream is typed Any?, so it holds whatever Gson
 * builds from that JSON value, such as a string, number, list or map. The four link columns are
 * separate nullable fields, and nothing here chooses among them.
 */
data class CustomListChannelDto(
    @SerializedName("channels_link")
    val channelsLink: String?,
    @SerializedName("channels_link2")
    val channelsLink2: String?,
    @SerializedName("channels_link3")
    val channelsLink3: String?,
    @SerializedName("channels_link4")
    val channelsLink4: String?,
    @SerializedName("channels_logo")
    val channelsLogo: String?,
    @SerializedName("channels_logo_name")
    val channelsLogoName: String?,
    @SerializedName("channels_mobile_logo")
    val channelsMobileLogo: String?,
    @SerializedName("channels_name_ar")
    val channelsNameAr: String?,
    @SerializedName("channels_name_en")
    val channelsNameEn: String?,
    @SerializedName("channels_real_channel_logo")
    val channelsRealChannelLogo: String?,
    @SerializedName("channels_source_stream")
    val channelsSourceStream: Any?,
    @SerializedName("custom_list_name")
    val customListName: String?,
    @SerializedName("custom_list_view")
    val customListView: String?,
    @SerializedName("groups_awesome_icon")
    val groupsAwesomeIcon: String?,
    @SerializedName("groups_link")
    val groupsLink: String?,
    @SerializedName("groups_logo")
    val groupsLogo: String?,
    @SerializedName("groups_main_icon")
    val groupsMainIcon: String?,
    @SerializedName("groups_mobile_logo")
    val groupsMobileLogo: String?,
    @SerializedName("groups_name_ar")
    val groupsNameAr: String?,
    @SerializedName("groups_name_en")
    val groupsNameEn: String?,
    @SerializedName("groups_sorting_index")
    val groupsSortingIndex: Int,
    @SerializedName("groups_sub_icon")
    val groupsSubIcon: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("id_channels")
    val idChannels: Int,
    @SerializedName("id_custom_list")
    val idCustomList: Int,
    @SerializedName("id_groups")
    val idGroups: Int,
    @SerializedName("item_logo")
    val itemLogo: String?,
    @SerializedName("item_name")
    val itemName: String?,
    @SerializedName("sort")
    val sort: Int?
)
