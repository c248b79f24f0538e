/*
 * Turns one custom list channel from the API into the SegmentChannelEntity the home screen
 * segments use.
 */
@file:JvmName("CustomListChannelDtoKt")

package iq.almanasa.android.data.remote.dto

import iq.almanasa.android.domain.model.SegmentChannelEntity

/**
 * Each nullable text field becomes an empty string and a null sort becomes 0, so none of those
 * fields can put a null into the entity; idChannels, idGroups and idCustomList are passed through
 * unchanged.
 */
internal fun CustomListChannelDto.entity(): SegmentChannelEntity {
    // Both group name fields take customListName, and groupId takes idCustomList.
    return SegmentChannelEntity(
        id = idChannels,
        nameAr = channelsNameAr.orEmpty(),
        nameEn = channelsNameEn.orEmpty(),
        image = channelsMobileLogo.orEmpty(),
        logo = channelsRealChannelLogo.orEmpty(),
        realName = channelsLogoName.orEmpty(),
        segmentId = idGroups,
        groupId = idCustomList,
        adaptiveLink = channelsLink3.orEmpty(),
        segmentChannelTitle = itemName.orEmpty(),
        segmentChannelImage = itemLogo.orEmpty(),
        sortId = sort ?: 0,
        segmentNameAr = groupsNameAr.orEmpty(),
        segmentNameEn = groupsNameEn.orEmpty(),
        groupNameEn = customListName.orEmpty(),
        groupNameAr = customListName.orEmpty(),
    )
}
