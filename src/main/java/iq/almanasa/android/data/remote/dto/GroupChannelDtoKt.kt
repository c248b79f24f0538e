@file:JvmName("GroupChannelDtoKt")

package iq.almanasa.android.data.remote.dto

import iq.almanasa.android.domain.model.SegmentChannelEntity

/**
 * groupId reuses idGroups, the segment channel title and image reuse logoName and mobileLogo, and both group
 * names use groupsNameAr.
 */
internal fun GroupChannelDto.entity(): SegmentChannelEntity {
    return SegmentChannelEntity(
        id = id,
        nameAr = nameAr,
        nameEn = nameEn,
        image = mobileLogo,
        logo = realChannelLogo,
        realName = logoName,
        segmentId = idGroups,
        groupId = idGroups,
        adaptiveLink = link3,
        segmentChannelTitle = logoName,
        segmentChannelImage = mobileLogo,
        sortId = groupsSortingIndex,
        segmentNameAr = groupsNameAr,
        segmentNameEn = groupsNameEn,
        groupNameEn = groupsNameAr,
        groupNameAr = groupsNameAr,
    )
}
