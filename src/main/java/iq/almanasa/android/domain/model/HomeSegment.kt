/*
 * Defines a closed set of segment types, each a parcelable data class carrying an id and a
 * replaceable list of channels. Group adds two titles and an order, Slider has no titles, and the
 * three CustomList variants share the same title pair. Because the hierarchy is sealed, a `when`
 * over it can be checked for exhaustiveness.
 */
package iq.almanasa.android.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface HomeSegment {

    /**
     * Every variant defaults this to 0 when no id is passed.
     */
    val id: Int

    /**
     * Declared as var so a caller can swap the list on an existing instance, which also changes
     * that instance's data-class equality and hash.
     */
    var channels: List<SegmentChannelEntity>

    @Parcelize
    data class Group(
        override val id: Int = 0,
        var titleAr: String = "",
        var titleEn: String = "",
        var order: Int = 0,
        override var channels: List<SegmentChannelEntity> = listOf(),
    ) : Parcelable, HomeSegment

    @Parcelize
    data class Slider(
        override val id: Int = 0,
        override var channels: List<SegmentChannelEntity> = listOf()
    ) : Parcelable, HomeSegment

    /**
     * Logos, Staggered and Detailed have identical fields, so only their concrete type tells them
     * apart, and none gives the titles a default.
     */
    sealed interface CustomList : HomeSegment {

        val titleAr: String
        val titleEn: String

        @Parcelize
        data class Logos(
            override val id: Int = 0,
            override val titleAr: String,
            override val titleEn: String,
            override var channels: List<SegmentChannelEntity> = listOf()
        ) : Parcelable, CustomList

        @Parcelize
        data class Staggered(
            override val id: Int = 0,
            override val titleAr: String,
            override val titleEn: String,
            override var channels: List<SegmentChannelEntity> = listOf()
        ) : Parcelable, CustomList


        @Parcelize
        data class Detailed(
            override val id: Int = 0,
            override val titleAr: String,
            override val titleEn: String,
            override var channels: List<SegmentChannelEntity> = listOf()
        ) : Parcelable, CustomList

    }
}
