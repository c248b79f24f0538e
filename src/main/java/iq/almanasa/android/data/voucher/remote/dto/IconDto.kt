package iq.almanasa.android.data.voucher.remote.dto

import fc.b_2

data class IconDto(
    @b_2("light")
    val light: String,
    @b_2("dark")
    val dark: String
)
