/*
 * Gson model for a no-subscription error with the subscriptions listed for this content, a named
 * error and an expiration date.
 */
package iq.almanasa.android.data.voucher.remote.dto

import com.google.gson.annotations.SerializedName

data class NoSubscriptionErrorContent(
    @SerializedName("subscriptionsForThisContent") val subscriptionsForThisContent: List<SubscriptionsForThisContentItem>,
    @SerializedName("error") val error: Error,
    @SerializedName("expirationDate") val expirationDate: String,
)
