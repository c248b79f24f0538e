/*
 * Gson-mapped holder for access and refresh tokens plus a login flag.
 */
package iq.almanasa.android.ui.auth

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default.
 */
data class TokenData(

	@field:SerializedName("accessToken")
	var accessToken: String? = null,

	@field:SerializedName("refreshToken")
	var refreshToken: String? = null,

	@field:SerializedName("isLogged")
	var isLogged: Boolean? = null
)
