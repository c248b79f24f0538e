/*
 * Holds one slider item as Gson reads it, flattening channel fields, group fields and slider
 * fields into a single record with its own sort value.
 */
package iq.almanasa.android.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The id_channels, id_groups and id_sliders fields link the item to its channel, group and slider,
 * apart from its own id. channels_source_stream is typed Any, so Gson builds whatever the JSON
 * holds: a string stays a String, a number such as 5 becomes the Double 5.0, an object becomes a
 * map and an array a list. Callers must check its type before use. The four channel link fields
 * are separate strings rather than a list.
 */
data class SliderChannelDto(
    @SerializedName("channels_link")
    var channelsLink: String,
    @SerializedName("channels_link2")
    var channelsLink2: String,
    @SerializedName("channels_link3")
    var channelsLink3: String,
    @SerializedName("channels_link4")
    var channelsLink4: String,
    @SerializedName("channels_logo")
    var channelsLogo: String,
    @SerializedName("channels_logo_name")
    var channelsLogoName: String,
    @SerializedName("channels_mobile_logo")
    var channelsMobileLogo: String,
    @SerializedName("channels_name_ar")
    var channelsNameAr: String,
    @SerializedName("channels_name_en")
    var channelsNameEn: String,
    @SerializedName("channels_real_channel_logo")
    var channelsRealChannelLogo: String,
    @SerializedName("channels_source_stream")
    var channelsSourceStream: Any,
    @SerializedName("groups_awesome_icon")
    var groupsAwesomeIcon: String,
    @SerializedName("groups_link")
    var groupsLink: String,
    @SerializedName("groups_logo")
    var groupsLogo: String,
    @SerializedName("groups_main_icon")
    var groupsMainIcon: String,
    @SerializedName("groups_mobile_logo")
    var groupsMobileLogo: String,
    @SerializedName("groups_name_ar")
    var groupsNameAr: String,
    @SerializedName("groups_name_en")
    var groupsNameEn: String,
    @SerializedName("groups_sorting_index")
    var groupsSortingIndex: Int,
    @SerializedName("groups_sub_icon")
    var groupsSubIcon: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("id_channels")
    var idChannels: Int,
    @SerializedName("id_groups")
    var idGroups: Int,
    @SerializedName("id_sliders")
    var idSliders: Int,
    @SerializedName("item_name")
    var itemName: String,
    @SerializedName("slide_logo")
    var slideLogo: String,
    @SerializedName("sliders_name")
    var slidersName: String,
    @SerializedName("sort")
    var sort: Int
)
