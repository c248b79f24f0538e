/*
 * Room DAO for segment rows. Segments can be deleted and read by their type, read all at once, or
 * read by id, and inserts replace conflicting rows.
 */
package iq.almanasa.android.data.local.db

import androidx.room.Dao
import androidx.room.Query
import iq.almanasa.android.domain.model.SegmentEntity
import iq.almanasa.android.domain.model.SegmentType

@Dao
interface SegmentsDao : BaseDao<SegmentEntity> {
    @Query("DELETE FROM segments where type = :type")
    fun remove(type: SegmentType)

    @Query("Select * from segments")
    suspend fun allSegments(): List<SegmentEntity>
    @Query("Select * from segments where type = :type")
    suspend fun segmentsOf(type: SegmentType): List<SegmentEntity>
    /**
     * Overload keyed by id. It still returns a list, which is empty when no segment matches.
     */
    @Query("Select * from segments where id = :id")
    suspend fun segmentsOf(id: Int): List<SegmentEntity>
}
