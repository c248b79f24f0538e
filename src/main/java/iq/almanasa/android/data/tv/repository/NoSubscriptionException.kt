/*
 * Carries a raw JSON error body as its message; parse rebuilds a NoSubscriptionErrorContent from
 * it with Gson.
 */
package iq.almanasa.android.data.tv.repository

import com.google.gson.Gson
import iq.almanasa.android.data.tv.remote.dto.NoSubscriptionErrorContent

class NoSubscriptionException(
    message: String
) : Exception(message) {

    fun parse(): NoSubscriptionErrorContent {
        return Gson().fromJson(message, NoSubscriptionErrorContent::class.java)
    }

}
