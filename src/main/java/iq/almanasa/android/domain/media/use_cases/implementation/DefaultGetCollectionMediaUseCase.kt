/*
 * Default use case that forwards the collection id to MediaRepository, which it receives through
 * javax.inject constructor injection; it does no mapping or filtering, so paging keys and items
 * pass through unchanged.
 */
package iq.almanasa.android.domain.media.use_cases.implementation

import androidx.paging.PagingSource
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.domain.media.repository.MediaRepository
import iq.almanasa.android.domain.media.use_cases.contract.GetCollectionMediaUseCase
import javax.inject.Inject

class DefaultGetCollectionMediaUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) : GetCollectionMediaUseCase {
    override operator fun invoke(collectionId: String): PagingSource<Int, CompactMedia> {
        return mediaRepository.getCollectionMedia(collectionId)
    }
}
