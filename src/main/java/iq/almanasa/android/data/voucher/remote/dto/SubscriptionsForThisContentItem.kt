package iq.almanasa.android.data.voucher.remote.dto

import fc.b_2

data class SubscriptionsForThisContentItem(
    @b_2("LocalizedName")
    val localizedName: String,
    @b_2("EnglishName")
    val englishName: String
)
