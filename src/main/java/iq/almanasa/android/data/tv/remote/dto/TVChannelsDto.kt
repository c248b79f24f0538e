/*
 * Gson model of one TV channel and what it refers to: its category, its provider and source, its
 * logo and poster images, its stream list and the platforms it is offered on.
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto
import iq.almanasa.android.data.media.remote.dto.StreamDto

/**
 * All fields except isPremium are nullable, so absent keys leave null. isPremium is a primitive
 * Boolean, so it is false when the key is absent.
 */
data class TVChannelsDto(
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("fullSourceName")
    val fullSourceName: String?,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("id")
    val id: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("logo")
    val logo: ImageDto?,
    @SerializedName("name")
    val name: NameDto?,
    @SerializedName("poster")
    val poster: ImageDto?,
    @SerializedName("sourceId")
    val sourceId: String?,
    @SerializedName("category")
    val category: NameDto?,
    @SerializedName("streams")
    val streams: List<StreamDto>?,
    @SerializedName("platforms")
    val platforms: List<PlatformDto>?,
    @SerializedName("providerId")
    val providerId: String?,
    @SerializedName("provider")
    val provider: String?
)
