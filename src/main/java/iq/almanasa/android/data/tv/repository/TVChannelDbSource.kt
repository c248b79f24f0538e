/*
 * Hilt builds this with the favourites DAO as a constructor parameter.
 */
package iq.almanasa.android.data.tv.repository

import iq.almanasa.android.data.tv.local.db.TVFavouriteChannelsDao
import javax.inject.Inject

class TVChannelDbSource @Inject constructor(
    tvFavouriteChannelsDao: TVFavouriteChannelsDao,
) {


}
