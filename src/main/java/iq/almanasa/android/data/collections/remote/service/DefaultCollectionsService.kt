/*
 * Implements CollectionsService by running AlmanasaApi.getHomeCollections inside the injected
 * responseErrorExtractor block, so the API call is always made through that extractor.
 */
package iq.almanasa.android.data.collections.remote.service

import iq.almanasa.android.data.collections.remote.dto.HomeCollectionsDto
import iq.almanasa.android.data.remote.api.AlmanasaApi
import iq.almanasa.android.utils.network.ResponseErrorExtractor
import javax.inject.Inject

class DefaultCollectionsService @Inject constructor(
    private val responseErrorExtractor: ResponseErrorExtractor,
    private val almanasaApi: AlmanasaApi
) : CollectionsService{

    override suspend fun getHomeCollections(): HomeCollectionsDto {
        // responseErrorExtractor is invoked as a function that takes the API call as a lambda, and
        // its result is returned as the service's HomeCollectionsDto.
        return responseErrorExtractor{
            almanasaApi.getHomeCollections()
        }
    }
}
