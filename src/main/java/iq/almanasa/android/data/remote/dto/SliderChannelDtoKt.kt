@file:JvmName("SliderChannelDtoKt")

package iq.almanasa.android.data.remote.dto

import iq.almanasa.android.domain.model.SegmentChannelEntity

/**
 * customListId holds idSliders, both list names use slidersName, and itemLogo comes from
 * slideLogo, so slider items share the custom list item shape.
 */
internal fun SliderChannelDto.entity(): SegmentChannelEntity {
    return SegmentChannelEntity(
        id = idChannels,
        nameAr = channelsNameAr,
        nameEn = channelsNameEn,
        mobileLogo = channelsMobileLogo,
        realChannelLogo = channelsRealChannelLogo,
        logoName = channelsLogoName,
        segmentId = idGroups,
        customListId = idSliders,
        link3 = channelsLink3,
        itemName = itemName,
        itemLogo = slideLogo,
        sort = sort,
        segmentNameAr = groupsNameAr,
        segmentNameEn = groupsNameEn,
        customListName = slidersName,
        customListNameAr = slidersName,
    )
}
