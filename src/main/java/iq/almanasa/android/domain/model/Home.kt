/*
 * Converts home segments into SegmentEntity values tagged with a SegmentType, and gives custom
 * lists and groups a title chosen by layout direction. Conversion and the title getters are
 * independent of each other; the getters must run inside a composition because they read
 * LocalLayoutDirection.
 */
package iq.almanasa.android.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import java.util.Calendar

/**
 * Every branch stamps updatedAt with the current epoch milliseconds, so a later conversion gets an
 * equal or larger updatedAt. Segments converted within the same millisecond tie.
 */
fun HomeSegment.entity(): SegmentEntity {
    // Branches are checked top to bottom by runtime type. Slider copies no titles and only Group
    // carries order. A segment matching no branch keeps just its id and channels, leaving every
    // other field, type included, at SegmentEntity's defaults.
    return when (this) {
        is HomeSegment.Slider -> SegmentEntity(
            id = this.id,
            type = SegmentType.Slider,
            channels = this.channels,
            updatedAt = Calendar.getInstance().timeInMillis
        )
        is HomeSegment.CustomList.Detailed -> SegmentEntity(
            id = this.id,
            titleAr = this.titleAr,
            titleEn = this.titleEn,
            type = SegmentType.Detailed,
            channels = this.channels,
            updatedAt = Calendar.getInstance().timeInMillis
        )
        is HomeSegment.CustomList.Logos -> SegmentEntity(
            id = this.id,
            titleAr = this.titleAr,
            titleEn = this.titleEn,
            type = SegmentType.Logos,
            channels = this.channels,
            updatedAt = Calendar.getInstance().timeInMillis
        )
        is HomeSegment.CustomList.Staggered -> SegmentEntity(
            id = this.id,
            titleAr = this.titleAr,
            titleEn = this.titleEn,
            type = SegmentType.Staggered,
            channels = this.channels,
            updatedAt = Calendar.getInstance().timeInMillis
        )
        is HomeSegment.Group -> SegmentEntity(
            id = this.id,
            titleAr = this.titleAr,
            titleEn = this.titleEn,
            type = SegmentType.Group,
            order = this.order,
            channels = this.channels,
            updatedAt = Calendar.getInstance().timeInMillis
        )
        else -> SegmentEntity(this.id, channels = this.channels, updatedAt = Calendar.getInstance().timeInMillis)
    }
}

/**
 * Returns titleEn in left-to-right layouts and titleAr otherwise, for any CustomList.
 */
val HomeSegment.CustomList.title: String
    @Composable get() {
        return if (LocalLayoutDirection.current == LayoutDirection.Ltr) titleEn else titleAr
    }

/**
 * Applies the same direction rule to group titles, so a right-to-left layout in any language
 * yields titleAr.
 */
val HomeSegment.Group.title: String
    @Composable get() {
        return if (LocalLayoutDirection.current == LayoutDirection.Ltr) titleEn else titleAr
    }
