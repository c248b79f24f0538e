/*
 * Wraps the injected favourite-channels DAO for local channel database access.
 */
package iq.almanasa.android.data.tv.local.db

import javax.inject.Inject

class TVChannelsDbSource @Inject constructor(
    private val tvFavouriteChannelsDao:TVFavouriteChannelsDao
)
