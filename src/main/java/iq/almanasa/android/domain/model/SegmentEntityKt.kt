/*
 * Converts stored segment rows into HomeSegment variants chosen by type. Slider keeps only id and
 * channels, and Group also carries order. The three CustomList kinds take id, both titles and
 * channels. Callers must ask for a T that matches each row's type, because the cast is unchecked
 * and a mismatch only fails where the result is used as T.
 */
@file:JvmName("SegmentEntityKt")

package iq.almanasa.android.domain.model

@Suppress("UNCHECKED_CAST")
fun <T : HomeSegment> SegmentEntity.segment(): T = when (type) {
    SegmentType.Slider -> sliderSegment()
    SegmentType.Logos -> logosSegment()
    SegmentType.Detailed -> detailedSegment()
    SegmentType.Staggered -> staggeredSegment()
    SegmentType.Group -> groupSegment()
} as T

/**
 * Keeps input order; a list with mixed types needs T to be HomeSegment itself.
 */
fun <T : HomeSegment> List<SegmentEntity>.segments(): List<T> = map { it.segment<T>() }

fun SegmentEntity.sliderSegment(): HomeSegment.Slider {
    return HomeSegment.Slider(id, channels)
}

fun SegmentEntity.logosSegment(): HomeSegment.CustomList.Logos {
    return HomeSegment.CustomList.Logos(id, titleAr, titleEn, channels)
}

fun SegmentEntity.detailedSegment(): HomeSegment.CustomList.Detailed {
    return HomeSegment.CustomList.Detailed(id, titleAr, titleEn, channels)
}

fun SegmentEntity.staggeredSegment(): HomeSegment.CustomList.Staggered {
    return HomeSegment.CustomList.Staggered(id, titleAr, titleEn, channels)
}

fun SegmentEntity.groupSegment(): HomeSegment.Group {
    return HomeSegment.Group(id, titleAr, titleEn, order, channels)
}
