/*
 * Holds a user's profile claims, with the subscription kept as a raw JSON string that the two
 * methods parse again on each call.
 */
package iq.almanasa.android.domain.settings.model

import org.joda.time.DateTime
import org.json.JSONObject

data class UserProfileInfo(
    val email: String,
    val emailVerified: Boolean,
    val familyName: String,
    val givenName: String,
    val name: String,
    val preferredUsername: String,
    val sub: String,
    val accountId: String,
    val subscription: String?
) {
    /**
     * Errors from building the JSON object or parsing the date reach the caller.
     */
    fun subscriptionExpiryDate() : DateTime{
        return DateTime.parse(JSONObject(this.subscription ?: "").optString("expiryDate"))
    }

    fun subscriptionType() : String{
        // runCatching turns a null or malformed subscription into an empty result instead of an
        // exception.
        return runCatching {
            JSONObject(this.subscription?: "").optString("type")
        }.getOrElse { "" }
    }

}
