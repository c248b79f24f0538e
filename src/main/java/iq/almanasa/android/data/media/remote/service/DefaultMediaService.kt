/*
 * Fetches one page of a collection's media from the remote API. The call is wrapped in the
 * injected response error extractor, and a missing media list becomes empty.
 */
package iq.almanasa.android.data.media.remote.service

import iq.almanasa.android.data.media.remote.dto.MediaDto
import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.utils.network.ResponseErrorExtractor
import javax.inject.Inject

class DefaultMediaService @Inject constructor(
    private val responseErrorExtractor: ResponseErrorExtractor,
    private val almanasaApi: AlmanasaApi
) : MediaService {
    override suspend fun getCollectionMedia(collectionId: String, offset: Int, limit: Int): List<MediaDto> {
        // The API call runs inside the extractor, and the page arguments are passed through
        // unchanged.
        return responseErrorExtractor {
            almanasaApi.getCollectionMedia(
                collectionId = collectionId,
                offset = offset,
                limit = limit
            )
        }.media ?: listOf()
    }
}
