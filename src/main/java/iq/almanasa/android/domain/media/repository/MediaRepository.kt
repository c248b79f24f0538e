/*
 * Data-access contract that supplies an Int-keyed PagingSource of CompactMedia items for a given
 * collection id.
 */
package iq.almanasa.android.domain.media.repository

import androidx.paging.PagingSource
import iq.almanasa.android.domain.media.model.CompactMedia

interface MediaRepository {
  fun getCollectionMedia(
      collectionId: String
  ): PagingSource<Int, CompactMedia>
}
