/*
 * Holds one channel as placed in a segment: a Room row of segment_channels, a Parcelable, and a
 * SegmentChannel.
 */
package iq.almanasa.android.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * The key pairs id with segment_id, so one channel id may appear once per segment; updatedAt alone
 * is mutable and outside SegmentChannel.
 */
@Parcelize
@Entity(tableName = "segment_channels", primaryKeys = ["id", "segment_id"])
data class SegmentChannelEntity(
    override val id: Int,
    override val nameAr: String = "",
    override val nameEn: String = "",
    override val image: String = "",
    override val logo: String = "",
    override val realName: String = "",
    override val groupId: Int = 0,
    @ColumnInfo(name = "segment_id")
    override val segmentId: Int = 0,
    override val adaptiveLink: String = "",
    override val segmentChannelTitle: String = "",
    override val segmentChannelImage: String = "",
    override val sortId: Int,
    override val groupNameAr: String,
    override val groupNameEn: String,
    override val segmentNameAr: String,
    override val segmentNameEn: String,
    var updatedAt: Long = 0
) : Parcelable, SegmentChannel
