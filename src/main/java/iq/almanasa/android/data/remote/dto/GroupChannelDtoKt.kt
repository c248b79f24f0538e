@file:JvmName("GroupChannelDtoKt")

package iq.almanasa.android.data.remote.dto

import iq.almanasa.android.domain.model.SegmentChannelEntity

/**
 * customListId reuses idGroups, item name and logo reuse logoName and mobileLogo, and both list
 * names use groupsNameAr.
 */
internal fun GroupChannelDto.entity(): SegmentChannelEntity {
    return SegmentChannelEntity(
        id = id,
        nameAr = nameAr,
        nameEn = nameEn,
        mobileLogo = mobileLogo,
        realChannelLogo = realChannelLogo,
        logoName = logoName,
        segmentId = idGroups,
        customListId = idGroups,
        link3 = link3,
        itemName = logoName,
        itemLogo = mobileLogo,
        sort = groupsSortingIndex,
        segmentNameAr = groupsNameAr,
        segmentNameEn = groupsNameEn,
        customListName = groupsNameAr,
        customListNameAr = groupsNameAr,
    )
}
