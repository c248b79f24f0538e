@file:JvmName("SliderChannelDtoKt")

package iq.almanasa.android.data.remote.dto

import iq.almanasa.android.domain.model.SegmentChannelEntity

/**
 * groupId holds idSliders, both group names use slidersName, and segmentChannelImage comes from
 * slideLogo, so slider items share the custom list item shape.
 */
internal fun SliderChannelDto.entity(): SegmentChannelEntity {
    return SegmentChannelEntity(
        id = idChannels,
        nameAr = channelsNameAr,
        nameEn = channelsNameEn,
        image = channelsMobileLogo,
        logo = channelsRealChannelLogo,
        realName = channelsLogoName,
        segmentId = idGroups,
        groupId = idSliders,
        adaptiveLink = channelsLink3,
        segmentChannelTitle = itemName,
        segmentChannelImage = slideLogo,
        sortId = sort,
        segmentNameAr = groupsNameAr,
        segmentNameEn = groupsNameEn,
        groupNameEn = slidersName,
        groupNameAr = slidersName,
    )
}
