/*
 * Maps a TVChannels into the TVFavouriteChannelEntity used for favourites, splitting each
 * MultiLangString into its en and ar parts; JvmName fixes the Java-visible class name.
 */
@file:JvmName("TVChannelsKt")

package iq.almanasa.android.domain.tv.model

import iq.almanasa.android.domain.model.TVFavouriteChannelEntity

fun TVChannels.entity(): TVFavouriteChannelEntity {
    // sourceURL and isPremium have no field here, so they are not carried into the entity.
    return TVFavouriteChannelEntity(
        categoryId = categoryId,
        fullSourceName = fullSourceName,
        id = id,
        key = key,
        logoOriginal = logo,
        englishName = name.en,
        localizedName = name.ar,
        posterOriginal = poster,
        sourceId = sourceId,
        englishCategory = category.en,
        localizedCategory = category.ar,
    )
}
