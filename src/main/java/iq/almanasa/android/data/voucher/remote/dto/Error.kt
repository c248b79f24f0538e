package iq.almanasa.android.data.voucher.remote.dto

import fc.b_2

/**
 * Within this package, an unqualified Error means this class, not kotlin.Error.
 */
data class Error(
    @b_2("LocalizedName")
    val localizedName: String,
    @b_2("EnglishName")
    val englishName: String
)
