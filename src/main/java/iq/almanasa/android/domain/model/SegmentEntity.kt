/*
 * Room row for one home-screen segment; channels is @Ignore, so Room never stores or loads it and
 * it stays empty unless set elsewhere.
 */
package iq.almanasa.android.domain.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "segments")
data class SegmentEntity(
    @PrimaryKey var id: Int = 0,
    var titleAr: String = "",
    var titleEn: String = "",
    var type: SegmentType = SegmentType.Group,
    @Ignore var channels: List<SegmentChannelEntity> = emptyList(),
    var updatedAt: Long = 0L,
    var order: Int = 0
)
