package iq.almanasa.android.data.remote.dto

import fc.b_2

/**
 * Every field is nullable, so a request can be built with any of them left null.
 */
data class FcmTestRequest(
    @b_2("contentId")
    val contentId: String?,
    @b_2("title")
    val title: String?,
    @b_2("body")
    val body: String?,
    @b_2("type")
    val type: Int?,
    @b_2("Url")
    val url: String?
)
