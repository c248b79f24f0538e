/*
 * Exposes a collection's media as a paging source: for each page request, the page and limit go to
 * the media service, and the returned DTO list is mapped to compact domain items by the injected
 * list mapper.
 */
package iq.almanasa.android.data.media.repository

import androidx.paging.PagingSource
import iq.almanasa.android.data.media.remote.dto.MediaDto
import iq.almanasa.android.data.media.remote.service.MediaService
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.domain.media.repository.MediaRepository
import iq.almanasa.android.utils.paging.OffsetLimitPagingSource
import javax.inject.Inject

class DefaultMediaRepository @Inject constructor(
    private val mediaService: MediaService,
    private val mediaMapper: BaseMapper<List<MediaDto>, List<CompactMedia>>
) : MediaRepository {

    override fun getCollectionMedia(collectionId: String): PagingSource<Int, CompactMedia> {
        // A new source is returned on every call, as Paging needs a fresh PagingSource after each
        // invalidation; collectionId is captured by the loader lambda.
        return OffsetLimitPagingSource { page, limit ->
            mediaMapper(mediaService.getCollectionMedia(collectionId, page, limit))
        }
    }
}
