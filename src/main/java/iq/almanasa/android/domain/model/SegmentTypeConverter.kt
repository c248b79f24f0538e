/*
 * Room converters between SegmentType and its stored integer. Reading checks only the four
 * non-Group values, so a stored 4 reaches Group through the else branch.
 */
package iq.almanasa.android.domain.model

import androidx.room.TypeConverter

object SegmentTypeConverter {

    @TypeConverter
    fun SegmentType.toInt(): Int = value

    // Unknown values fall back to Group
    @TypeConverter
    fun Int.toSegmentType(): SegmentType = when (this) {
        SegmentType.Slider.value -> SegmentType.Slider
        SegmentType.Logos.value -> SegmentType.Logos
        SegmentType.Staggered.value -> SegmentType.Staggered
        SegmentType.Detailed.value -> SegmentType.Detailed
        else -> SegmentType.Group
    }
}
