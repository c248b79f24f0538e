/*
 * Chooses the layout a custom list is shown with from its view code.
 */
@file:JvmName("CustomListDtoKt")

package iq.almanasa.android.data.remote.dto

import iq.almanasa.android.domain.model.HomeSegment

/**
 * "2" gives Detailed and "3" gives Staggered; "1", an empty code or any other value gives Logos.
 */
internal fun CustomListDto.segment(): HomeSegment.CustomList =
    when (view) {
        "1" -> HomeSegment.CustomList.Logos(id, nameAr, nameEn)
        "2" -> HomeSegment.CustomList.Detailed(id, nameAr, nameEn)
        "3" -> HomeSegment.CustomList.Staggered(id, nameAr, nameEn)
        else -> HomeSegment.CustomList.Logos(id, nameAr, nameEn)
    }
