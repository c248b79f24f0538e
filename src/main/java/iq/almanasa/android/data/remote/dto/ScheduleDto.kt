/*
 * Holds one schedule entry, a program name and an unparsed time string, tied to a channel by its
 * English name and logo name.
 */
package iq.almanasa.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ScheduleDto(
    @SerializedName("channels_logo_name")
    var channelsLogoName: String,
    @SerializedName("channels_name_en")
    var channelsNameEn: String,
    @SerializedName("program_name")
    var programName: String,
    @SerializedName("program_time")
    var programTime: String
)
