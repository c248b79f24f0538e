/*
 * Subscription name in a localized and an English form. It has the same JSON shape as Error.
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName

data class SubscriptionsForThisContentItem(
    @SerializedName("LocalizedName")
    val localizedName: String,
    @SerializedName("EnglishName")
    val englishName: String
)
