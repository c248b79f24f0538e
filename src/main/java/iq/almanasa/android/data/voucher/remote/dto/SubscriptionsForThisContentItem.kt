/*
 * Gson model for one subscription's localized and English names, using the same capitalised keys
 * as Error.
 */
package iq.almanasa.android.data.voucher.remote.dto

import com.google.gson.annotations.SerializedName

data class SubscriptionsForThisContentItem(
    @SerializedName("LocalizedName")
    val localizedName: String,
    @SerializedName("EnglishName")
    val englishName: String
)
