/*
 * Maps a group from the API to a home group segment ordered by sortingIndex.
 */
@file:JvmName("GroupDtoKt")

package iq.almanasa.android.data.remote.dto

import iq.almanasa.android.domain.model.HomeSegment

internal fun GroupDto.segment() = HomeSegment.Group(
    id = id,
    titleAr = nameAr,
    titleEn = nameEn,
    order = sortingIndex
)
