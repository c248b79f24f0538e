/*
 * Contract for a suspending fetch of the home collections payload as a HomeCollectionsDto.
 */
package iq.almanasa.android.data.collections.remote.service

import iq.almanasa.android.data.collections.remote.dto.HomeCollectionsDto

interface CollectionsService {

    suspend fun getHomeCollections(): HomeCollectionsDto

}
