/*
 * Declares the data source contract that supplies home-screen collections as a flow of wrapped
 * results.
 */
package iq.almanasa.android.domain.collections.repository

import iq.almanasa.android.domain.collections.model.HomeCollections
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

interface CollectionsRepository {

    fun getHomeCollections(): Flow<Wrap<HomeCollections>>
}
