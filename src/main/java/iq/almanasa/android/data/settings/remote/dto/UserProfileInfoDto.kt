/*
 * Gson model of a user profile response, matched to the JSON keys in each annotation.
 */
package iq.almanasa.android.data.settings.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves null. The keys "AccountId" and "Subscription"
 * are matched with their exact capitalisation.
 */
data class UserProfileInfoDto(
    @SerializedName("sub")
    val sub: String?,
    @SerializedName("email_verified")
    val emailVerified: Boolean?,
    @SerializedName("AccountId")
    val accountId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("preferred_username")
    val preferredUsername: String?,
    @SerializedName("given_name")
    val givenName: String?,
    @SerializedName("family_name")
    val familyName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("Subscription")
    val subscription: String?
)
