package iq.almanasa.android.data.voucher.remote.dto

import fc.b_2

data class NoSubscriptionErrorContent(
    @b_2("subscriptionsForThisContent") val subscriptionsForThisContent: List<SubscriptionsForThisContentItem>,
    @b_2("error") val error: Error,
    @b_2("expirationDate") val expirationDate: String,
)
