package iq.almanasa.android.data.voucher.remote.dto

import fc.b_2

data class DistributionPlaceDto(
    @b_2("id")
    val id: Long,
    @b_2("link")
    val link: String,
    @b_2("icon")
    val icon: IconDto
)
