@file:JvmName("TVChannelsKt")

package iq.almanasa.android.domain.tv.model

import iq.almanasa.android.domain.model.TVFavouriteChannelEntity

/**
 * Copies name and category as en and ar only; sourceURL and isPremium are dropped from the
 * favourite.
 */
fun TVChannels.entity(): TVFavouriteChannelEntity {
    return TVFavouriteChannelEntity(
        categoryId = categoryId,
        fullSourceName = fullSourceName,
        id = id,
        key = key,
        logo = logo,
        nameEn = name.en,
        nameAr = name.ar,
        poster = poster,
        sourceId = sourceId,
        categoryEn = category.en,
        categoryAr = category.ar,
    )
}
