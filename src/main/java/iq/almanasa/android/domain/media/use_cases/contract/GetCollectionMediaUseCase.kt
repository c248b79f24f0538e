/*
 * Use-case contract called like a function, useCase(collectionId), which returns that collection's
 * paged CompactMedia source.
 */
package iq.almanasa.android.domain.media.use_cases.contract

import androidx.paging.PagingSource
import iq.almanasa.android.domain.media.model.CompactMedia

interface GetCollectionMediaUseCase {
  operator fun invoke(collectionId: String): PagingSource<Int, CompactMedia>
}
