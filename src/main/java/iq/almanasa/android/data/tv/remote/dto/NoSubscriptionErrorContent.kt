/*
 * Error body listing the subscriptions that cover a piece of content, the error name, and an
 * expiration date kept as an unparsed string.
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName

data class NoSubscriptionErrorContent(
    @SerializedName("subscriptionsForThisContent")
    val subscriptionsForThisContent: List<SubscriptionsForThisContentItem>,
    @SerializedName("error")
    val error: Error,
    @SerializedName("expirationDate")
    val expirationDate: String,
)
