@file:JvmName("CustomListChannelDtoKt")

package iq.almanasa.android.data.remote.dto

import iq.almanasa.android.domain.model.SegmentChannelEntity

/**
 * Nullable fields become empty strings and a missing sort becomes 0, so these entity fields never
 * receive null.
 */
internal fun CustomListChannelDto.entity(): SegmentChannelEntity {
    // Both custom list name fields take customListName, and customListId takes idCustomList.
    return SegmentChannelEntity(
        id = idChannels,
        nameAr = channelsNameAr.orEmpty(),
        nameEn = channelsNameEn.orEmpty(),
        mobileLogo = channelsMobileLogo.orEmpty(),
        realChannelLogo = channelsRealChannelLogo.orEmpty(),
        logoName = channelsLogoName.orEmpty(),
        segmentId = idGroups,
        customListId = idCustomList,
        link3 = channelsLink3.orEmpty(),
        itemName = itemName.orEmpty(),
        itemLogo = itemLogo.orEmpty(),
        sort = sort ?: 0,
        segmentNameAr = groupsNameAr.orEmpty(),
        segmentNameEn = groupsNameEn.orEmpty(),
        customListName = customListName.orEmpty(),
        customListNameAr = customListName.orEmpty(),
    )
}
