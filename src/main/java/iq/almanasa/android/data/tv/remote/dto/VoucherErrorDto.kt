package iq.almanasa.android.data.tv.remote.dto

import fc.b_2

/**
 * Same fields as the voucher package's VoucherErrorDto, but all private here, so only equals,
 * hashCode and toString expose them.
 */
data class VoucherErrorDto(
    @b_2("requestId")
    private val requestId: String,
    @b_2("details")
    private val details: List<Any>,
    @b_2("type")
    private val type: String,
    @b_2("title")
    private val title: String
)
