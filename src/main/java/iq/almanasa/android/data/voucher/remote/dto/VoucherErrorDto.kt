package iq.almanasa.android.data.voucher.remote.dto

import fc.b_2

data class VoucherErrorDto(
    @b_2("requestId")
    val requestId: String,
    @b_2("details")
    val details: List<Any>,
    @b_2("type")
    val type: String,
    @b_2("title")
    val title: String
)
