/*
 * Contract for reading a collection's media page by page, as raw DTOs.
 */
package iq.almanasa.android.data.media.remote.service

import iq.almanasa.android.data.media.remote.dto.MediaDto

interface MediaService {
    suspend fun getCollectionMedia(collectionId: String, offset: Int, limit: Int): List<MediaDto>
}
