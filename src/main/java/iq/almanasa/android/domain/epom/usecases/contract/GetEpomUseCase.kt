/*
 * Declares the ad operations: fetching the client IP, fetching ads, and reading or storing a
 * timestamp per key.
 */
package iq.almanasa.android.domain.epom.usecases.contract

import iq.almanasa.android.domain.epom.model.EpomAds
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface GetEpomUseCase {
    fun getClientIP(): Flow<Wrap<String>>
    /**
     * Needs a client IP, which getClientIP can supply, along with the ad key.
     */
    fun getEntireEpomAds(clientIP: String, epomAdsKey: String): Flow<Wrap<EpomAds>>
    /**
     * Nullable result, so callers must handle a key with no stored time.
     */
    suspend fun getTimeForKey(key: String): DateTime?
    suspend fun setTimeForKey(key: String, time: DateTime)
}
