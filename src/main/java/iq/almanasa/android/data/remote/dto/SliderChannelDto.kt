package iq.almanasa.android.data.remote.dto

import fc.b_2

/**
 * The generated equals and hashCode cover every property here, so changing any var breaks hashed
 * lookup of an existing instance. id, idChannels, idGroups and idSliders are separate values; do
 * not treat one as another.
 */
data class SliderChannelDto(
    @b_2("channels_link")
    var channelsLink: String,
    @b_2("channels_link2")
    var channelsLink2: String,
    @b_2("channels_link3")
    var channelsLink3: String,
    @b_2("channels_link4")
    var channelsLink4: String,
    @b_2("channels_logo")
    var channelsLogo: String,
    @b_2("channels_logo_name")
    var channelsLogoName: String,
    @b_2("channels_mobile_logo")
    var channelsMobileLogo: String,
    @b_2("channels_name_ar")
    var channelsNameAr: String,
    @b_2("channels_name_en")
    var channelsNameEn: String,
    @b_2("channels_real_channel_logo")
    var channelsRealChannelLogo: String,
    @b_2("channels_source_stream")
    var channelsSourceStream: Any,
    @b_2("groups_awesome_icon")
    var groupsAwesomeIcon: String,
    @b_2("groups_link")
    var groupsLink: String,
    @b_2("groups_logo")
    var groupsLogo: String,
    @b_2("groups_main_icon")
    var groupsMainIcon: String,
    @b_2("groups_mobile_logo")
    var groupsMobileLogo: String,
    @b_2("groups_name_ar")
    var groupsNameAr: String,
    @b_2("groups_name_en")
    var groupsNameEn: String,
    @b_2("groups_sorting_index")
    var groupsSortingIndex: Int,
    @b_2("groups_sub_icon")
    var groupsSubIcon: String,
    @b_2("id")
    var id: Int,
    @b_2("id_channels")
    var idChannels: Int,
    @b_2("id_groups")
    var idGroups: Int,
    @b_2("id_sliders")
    var idSliders: Int,
    @b_2("item_name")
    var itemName: String,
    @b_2("slide_logo")
    var slideLogo: String,
    @b_2("sliders_name")
    var slidersName: String,
    @b_2("sort")
    var sort: Int
)
